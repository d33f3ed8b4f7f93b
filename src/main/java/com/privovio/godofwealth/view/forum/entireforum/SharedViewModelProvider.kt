package com.privovio.godofwealth.view.forum.entireforum

import com.privovio.godofwealth.view.forum.PostViewModel
import hn.a_2
import kotlin.jvm.internal.k_2

class SharedViewModelProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val owner: SharedActivityProvider
) : () -> PostViewModel {
    override fun invoke(): PostViewModel {
        // The store is the activity's, not the fragment's, while the extras still come from the
        // fragment.
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = k_2.u(fragment)
        return a_2.a(PostViewModel::class, viewModelStore, extras, null, scope, null)
    }
}

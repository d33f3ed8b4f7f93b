/*
 * Resolves the PostViewModel through Koin from the host activity's store.
 */
package com.privovio.godofwealth.view.forum.entireforum

import com.privovio.godofwealth.view.forum.PostViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class SharedViewModelProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val owner: SharedActivityProvider
) : () -> PostViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PostViewModel {
        // The store comes from the activity, not the fragment. Every fragment in that activity
        // gets the same PostViewModel instance, which outlives any one fragment.
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Creation extras and the Koin scope still come from the fragment, while ownership comes
        // from the activity's store.
        return resolveViewModel(PostViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = scope, parameters = null)
    }
}

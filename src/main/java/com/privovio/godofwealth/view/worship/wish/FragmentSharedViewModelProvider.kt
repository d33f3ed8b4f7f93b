package com.privovio.godofwealth.view.worship.wish

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentSharedViewModelProvider(
    private val fragment: Fragment,
    owner: RequireActivityProvider
) : () -> Any {
    private val qualifier: qn.a_2? = null
    private val owner: () -> Any = owner
    private val parameters: (() -> Any)? = null
    private val extrasProducer: (() -> Any)? = null

    /** Should never return `null`.*/
    override fun invoke(): Any {
        // The store comes from the owner lambda, which returns the activity, so the view model is
        // shared at activity level.
        val storeOwner = owner() as ViewModelStoreOwner
        val viewModelStore = storeOwner.viewModelStore
        // Extras still come from the fragment, even though the store belongs to the activity.
        val extras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        val scope = kotlin.jvm.internal.k_2.u(fragment)
        return hn.a_2.a(
            WishViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}

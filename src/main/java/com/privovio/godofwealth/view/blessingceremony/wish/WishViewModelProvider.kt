package com.privovio.godofwealth.view.blessingceremony.wish

import androidx.fragment.app.Fragment

class WishViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityProvider
) : () -> WishViewModel {
    // The view model is shared through the hosting activity's store
    override fun invoke(): WishViewModel {
        val viewModelStore = owner().viewModelStore
        // The activity's store lets the instance outlive this fragment; creation extras and scope
        // still come from the fragment.
        val extras = fragment.defaultViewModelCreationExtras
        val scope = kotlin.jvm.internal.k_2.u(fragment)
        return hn.a_2.a(WishViewModel::class, viewModelStore, extras, null, scope, null)
    }
}

package com.privovio.godofwealth.view.billing.pay

import androidx.fragment.app.Fragment

class WebsiteViewModelProvider(
    private val fragment: Fragment,
    private val owner: FragmentOwnerProvider
) : () -> PayInfoViewModel {
    override fun invoke(): PayInfoViewModel {
        // Keyed to this fragment's own store, unlike PayViewModel, so it is cleared with the
        // fragment.
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = kotlin.jvm.internal.k_2.u(fragment)
        return hn.a_2.a(PayInfoViewModel::class, viewModelStore, extras, null, scope, null)
    }
}

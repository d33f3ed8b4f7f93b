package com.privovio.godofwealth.view.billing.pay

import androidx.fragment.app.Fragment

class PayViewModelProvider(
    private val fragment: Fragment,
    private val owner: RequireActivityProvider
) : () -> PayViewModel {
    override fun invoke(): PayViewModel {
        // Keyed to the activity's store, so every fragment of that activity shares one instance.
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = kotlin.jvm.internal.k_2.u(fragment)
        return hn.a_2.a(PayViewModel::class, viewModelStore, extras, null, scope, null)
    }
}

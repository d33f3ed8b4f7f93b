/*
 * Resolves PayViewModel through Koin. It is stored in the host activity's ViewModelStore, so
 * fragments of that activity share one instance, while the creation extras and Koin scope come
 * from the fragment.
 */
package com.privovio.godofwealth.view.billing.pay

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PayViewModelProvider(
    private val fragment: Fragment,
    private val owner: RequireActivityProvider
) : () -> PayViewModel {
    override fun invoke(): PayViewModel {
        // owner() calls requireActivity, so this must run while the fragment is attached.
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(PayViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = scope, parameters = null)
    }
}

/*
 * Resolves PayInfoViewModel through Koin using the fragment's own ViewModelStore via
 * FragmentOwnerProvider. Unlike PayViewModel, it is scoped to this fragment rather than shared
 * across the activity; the extras and scope also come from the fragment.
 */
package com.privovio.godofwealth.view.billing.pay

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class WebsiteViewModelProvider(
    private val fragment: Fragment,
    private val owner: FragmentOwnerProvider
) : () -> PayInfoViewModel {
    override fun invoke(): PayInfoViewModel {
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(PayInfoViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = scope, parameters = null)
    }
}

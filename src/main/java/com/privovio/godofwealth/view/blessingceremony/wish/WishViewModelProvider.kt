/*
 * Builds a function that resolves WishViewModel through Koin, using the fragment's creation extras
 * and Koin scope.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment

@OptIn(KoinInternalApi::class)
class WishViewModelProvider(
    private val fragment: Fragment,
    private val owner: ActivityProvider
) : () -> WishViewModel {
    // The view model is shared through the hosting activity's store
    override fun invoke(): WishViewModel {
        // Resolved on each call, but because the store belongs to the activity, repeated calls
        // return the instance already held there.
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(WishViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = scope, parameters = null)
    }
}

/*
 * Builds a RegistryDataViewModel whenever it is invoked. It takes the view model store from the
 * owner producer and the fragment's creation extras and Koin scope, then passes them to Koin's
 * resolveViewModel. That call returns the instance already kept in that store, or creates one
 * there.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.privovio.loginlibrary.view.visitbind.registery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [RegistryDataViewModel] through Koin, stored in the owner given by [ownerProducer].
 */
class FragmentViewModelLazy(
    private val thisViewModel: Fragment,
    private val ownerProducer: FragmentOwnerProducer
) : () -> RegistryDataViewModel {

    /**
     * These three stay null, so Koin resolves the unqualified definition with no parameters, and
     * the extras always fall back to the fragment's defaults.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras?)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): RegistryDataViewModel {
        // FragmentOwnerProducer returns a Fragment, which is a ViewModelStoreOwner, so this cast
        // holds.
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        val scope = thisViewModel.getKoinScope()
        return resolveViewModel(
            vmClass = RegistryDataViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

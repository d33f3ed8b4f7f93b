/*
 * Yields a RegistryViewModel when invoked by asking Koin's resolveViewModel for it in the view
 * model store of the producer's fragment. It uses that fragment's default creation extras and Koin
 * scope, and an instance already in the store is returned instead of a new one.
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
 * Resolves [RegistryViewModel] through Koin, stored in the owner given by [ownerProducer].
 */
class ParentFragmentViewModelLazy(
    private val thisViewModel: Fragment,
    private val ownerProducer: FragmentOwnerProducer
) : () -> RegistryViewModel {

    /**
     * All three are fixed at null, so no qualifier or parameters reach Koin and the extras always
     * come from the fragment's defaults.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras?)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): RegistryViewModel {
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        val scope = thisViewModel.getKoinScope()
        return resolveViewModel(
            vmClass = RegistryViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

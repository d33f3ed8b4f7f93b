/*
 * Resolves a VisitBindBaseViewModel through Koin in the ViewModelStore of the owner supplied by
 * the owner function, using the fragment's Koin scope, so callers handing in the same owner get
 * the instance stored there.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.privovio.loginlibrary.view.verifycode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
) : () -> VisitBindBaseViewModel {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null
    override fun invoke(): VisitBindBaseViewModel {
        // owner is called again on each invoke, so the store comes from whatever owner it returns
        // at that moment.
        val viewModelStore = owner().viewModelStore
        // extrasProducer is always null, so this always falls back to the fragment's default
        // creation extras.
        val defaultExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            VisitBindBaseViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

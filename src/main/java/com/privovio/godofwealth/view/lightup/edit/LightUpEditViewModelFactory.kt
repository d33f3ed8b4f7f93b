/*
 * Resolves EditLightUpViewModel through Koin in the view-model store of the owner that
 * ownerProducer returns, using the fragment's Koin scope.
 */
package com.privovio.godofwealth.view.lightup.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LightUpEditViewModelFactory(
    private val fragment: Fragment,
    private val ownerProducer: ViewModelFragmentProvider
) :
    () -> Any {
    /**
     * qualifier, extrasProducer and parameters are always null, so resolution uses no qualifier or
     * parameters and falls back to the fragment's default creation extras.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        (ownerProducer() as ViewModelStoreOwner).run {
            return resolveViewModel(
                EditLightUpViewModel::class, viewModelStore, extras = extrasProducer?.invoke()
                    ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier, scope = fragment.getKoinScope(),
                parameters = parameters
            )
        }
    }
}

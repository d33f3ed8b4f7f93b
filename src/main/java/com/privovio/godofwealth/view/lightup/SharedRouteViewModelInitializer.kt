/*
 * Resolves the light-up view model through Koin, storing it in the view-model store of the
 * fragment the owner provider returns, so callers using the same owner fragment share one
 * instance.
 */
package com.privovio.godofwealth.view.lightup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

class SharedRouteViewModelInitializer(private val fragment: Fragment, private val ownerProducer: FragmentOwnerProvider) : () -> LightUpViewModel {
    /**
     * The qualifier, extras producer and parameters are all null, so creation uses the fragment's
     * default extras and Koin scope and injects no parameters.
     */
    private val qualifier = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> ParametersHolder)? = null
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LightUpViewModel {
        return resolveViewModel(
            LightUpViewModel::class,
            ownerProducer.invoke().viewModelStore,
            extras = extrasProducer?.invoke() ?:fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}

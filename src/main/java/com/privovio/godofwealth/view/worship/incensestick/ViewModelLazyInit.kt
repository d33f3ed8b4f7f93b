/*
 * Resolves IncenseStickViewModel through Koin against the activity's ViewModelStore and Koin
 * scope, so repeated calls on the same activity get the stored instance instead of a new one.
 */
package com.privovio.godofwealth.view.worship.incensestick

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelLazyInit(private val activity: ComponentActivity): () -> Any {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        val viewModelStore = activity.viewModelStore
        // With no producer set, the extras fall back to the activity's default creation extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val factoryPromise =
            resolveViewModel(
                IncenseStickViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = activity.getKoinScope(),
                parameters = parameters
            )
        // This is the resolved view model itself, typed as Any to fit () -> Any, so callers must
        // cast it.
        return factoryPromise
    }
}

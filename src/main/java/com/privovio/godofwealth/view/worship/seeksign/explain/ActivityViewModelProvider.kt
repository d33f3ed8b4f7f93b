/*
 * Resolves the activity's ExplainViewModel through Koin each time it is invoked, so it can be
 * handed to anything that expects a no-argument producer. The activity's ViewModelStore and Koin
 * scope are read at call time, so calls made for the same store return the stored instance.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val activity: ComponentActivity
) : (() -> Any?) {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): Any? {
        val viewModelStore = activity.viewModelStore
        // With no extras producer set, the activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            ExplainViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

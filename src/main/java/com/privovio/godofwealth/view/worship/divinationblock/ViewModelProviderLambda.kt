/*
 * Gets the DivinationBlockViewModel through Koin, backed by the activity's ViewModelStore. A view
 * model already held in that store is returned instead of a new one. Since the qualifier, extras
 * producer and parameters are always null, the lookup is by type with the activity's default
 * creation extras.
 */
package com.privovio.godofwealth.view.worship.divinationblock

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ViewModelProviderLambda(
    private val activity: ComponentActivity
    ) : () -> DivinationBlockViewModel {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): DivinationBlockViewModel {
        val store = activity.viewModelStore
        // The producer is null, so this always falls back to the activity's default creation
        // extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            DivinationBlockViewModel::class,
            store,
            null,
            extras,
            qualifier,
            activity.getKoinScope(),
            parameters,
        )
    }
}

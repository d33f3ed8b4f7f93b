package com.privovio.godofwealth.view.worship.incensestick

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelLazyInit(private val activity: ComponentActivity): () -> Any {
    /**
     * These three are always null, so resolution uses no qualifier, default creation extras and no
     * parameters.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): Any {
        // Scoped to the activity's store, so the ViewModel outlives configuration changes.
        val viewModelStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val factoryPromise =
            androidx.datastore.preferences.protobuf.a_2.e(
                IncenseStickViewModel::class.java,
                viewModelStore,
                "viewModelStore",
                viewModelStore,
                extras,
                qualifier,
                kotlin.jvm.internal.k_2.u(activity),
                parameters
            )
        return factoryPromise
    }
}

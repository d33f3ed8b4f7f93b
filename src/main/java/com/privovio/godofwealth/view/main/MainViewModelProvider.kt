/*
 * Resolves MainViewModel through Koin, using the activity's own view model store and Koin scope.
 * Because the store is the activity's own, later calls for the same activity get the stored
 * instance back and do not create a new one.
 */
package com.privovio.godofwealth.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 以 Koin 取得 MainViewModel
 *
 * @property activity ComponentActivity
 * @property qualifier Qualifier?
 * @property extrasProducer Function0<CreationExtras>?
 * @property parameters Function0<ParametersHolder>?
 */
@OptIn(KoinInternalApi::class)
class MainViewModelProvider(
    private val activity: ComponentActivity
) : () -> MainViewModel {
    /**
     * All three options are fixed to null, so no qualifier and no parameters ever reach Koin.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> ParametersHolder)? = null

    override fun invoke(): MainViewModel {
        val viewModelStore = activity.viewModelStore
        return resolveViewModel(
            vmClass = MainViewModel::class,
            viewModelStore = viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

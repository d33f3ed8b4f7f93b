/*
 * Builds the launch screen's view model through Koin from the activity's ViewModelStore, its
 * default CreationExtras and its Koin scope. Repeated calls on the same activity therefore get the
 * instance already held in that store.
 */
package com.privovio.godofwealth.view.launch

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class LaunchViewModelProvider(
    private val activity: ComponentActivity,
) : () -> LaunchViewModel {
    private val qualifier: Qualifier? = null
    /**
     * This is always null, as are qualifier and parameters, so invoke always falls back to the
     * activity's default extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): LaunchViewModel {
        val viewModelStore = activity.viewModelStore
        // 沒有提供 extras 時改用 Activity 預設的 CreationExtras
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = LaunchViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}

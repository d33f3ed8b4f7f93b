/*
 * Resolves TutorialViewModel through Koin, tied to the given activity's view model store and Koin
 * scope. Calls for the same activity therefore share one stored instance, in the same way that
 * MainViewModelProvider works.
 */
package com.privovio.godofwealth.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.almanac.tutorial.TutorialViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 以 Koin 取得 TutorialViewModel
 *
 * @property activity ComponentActivity
 * @property qualifier Qualifier?
 * @property extrasProducer Function0<CreationExtras>?
 * @property parameters Function0<ParametersHolder>?
 */
@OptIn(KoinInternalApi::class)
class TutorialViewModelProvider(
    private val activity: ComponentActivity
) : () -> TutorialViewModel {
    /**
     * Fixed to null, so resolution always uses the default definition with no qualifier or
     * parameters.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> ParametersHolder)? = null

    override fun invoke(): TutorialViewModel {
        val viewModelStore = activity.viewModelStore
        return resolveViewModel(
            vmClass = TutorialViewModel::class,
            viewModelStore = viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

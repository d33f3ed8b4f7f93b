/*
 * Resolves the main view model through Koin from the host activity's view-model store, so
 * fragments resolving it this way in the same activity get one shared instance; calling it while
 * detached throws from requireActivity.
 */
package com.privovio.godofwealth.view.lightup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.main.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class SharedTaskViewModelInitializer(private val fragment: Fragment, private val owner: ActivityProvider) : () -> MainViewModel {
    /**
     * With no qualifier, extras producer or parameters, creation uses the fragment's default
     * extras and Koin scope, while the store comes from the activity.
     */
    private val qualifier = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
    override fun invoke(): MainViewModel {
        return resolveViewModel(
            MainViewModel::class,
            owner.invoke().viewModelStore,
            extras = extrasProducer?.invoke() ?:fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}

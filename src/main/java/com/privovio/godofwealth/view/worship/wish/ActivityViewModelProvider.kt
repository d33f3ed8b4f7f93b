/*
 * Resolves WishViewModel through Koin against the activity's own ViewModelStore, with creation
 * extras and Koin scope also taken from the activity. The result is returned as Any, so callers
 * cast it themselves.
 */
package com.privovio.godofwealth.view.worship.wish

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ActivityViewModelProvider(
    private val activity: ComponentActivity,
) : () -> Any {
    /**
     * qualifier, parameters and extrasProducer are fixed at null, so the lookup is unqualified,
     * takes no parameters, and extras always fall back to defaultViewModelCreationExtras.
     */
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null
    private val extrasProducer: (() -> Any)? = null

    /** Should never return `null`.*/
    override fun invoke(): Any {
        val owner = activity
        val viewModelStore = owner.viewModelStore
        return resolveViewModel(
            WishViewModel::class,
            viewModelStore,
            extras = extrasProducer?.invoke() as CreationExtras?
                ?: owner.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = owner.getKoinScope(),
            parameters = parameters
        )
    }
}

/*
 * Resolves the SingleArticleViewModel through Koin, keyed to the activity's ViewModelStore, so
 * calls against the same store return the same instance. It uses the activity's Koin scope and
 * returns the result typed as Any, which leaves the caller to cast it.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val activity: ComponentActivity
) : () -> Any {
    /**
     * These three fields are fixed at null, so resolution uses no qualifier, no parameters and
     * always the activity's default creation extras.
     */
    private val qualifier: Qualifier? = null
    private val parameters: (() -> ParametersHolder)? = null
    private val extrasProducer: (() -> CreationExtras?)? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            SingleArticleViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

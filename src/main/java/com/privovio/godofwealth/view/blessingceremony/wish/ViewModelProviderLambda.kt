/*
 * Resolves the activity's WishViewModel through Koin each time it is invoked. It uses the
 * activity's ViewModelStore, so repeated calls get the stored instance, along with the activity's
 * default creation extras and the activity's Koin scope.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelProviderLambda(private val activity:ComponentActivity) : () -> WishViewModel {

    /**
     * The qualifier, extras producer and parameters are fixed at null, so the unqualified
     * definition and the default extras are always used.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> ParametersHolder)? = null

    /**
     * resolveViewModel is marked Koin-internal, hence the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): WishViewModel {
        val store = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            WishViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

/*
 * Resolves the view model through Koin against the fragment that FragmentProducer returns, so the
 * instance is kept and cleared with that fragment rather than its activity. ParametersProducer's
 * values matter only when the store has no instance yet.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves WishViewModel in the dialog's own ViewModelStore, passing what ParametersProducer
 * yields as construction parameters.
 */
@OptIn(KoinInternalApi::class)
class ViewModelProducer(
    private val fragment: Fragment,
    private val ownerProducer: FragmentProducer,
    private val parameters: ParametersProducer
) : Function0<WishViewModel> {
    /**
     * Always null, so the lookup uses no qualifier.
     */
    private val qualifier: Qualifier? = null

    /**
     * Always null, so the fragment's default creation extras are used.
     */
    private val extrasProducer: (() -> CreationExtras)? = null


    override fun invoke(): WishViewModel {
        // The cast throws ClassCastException if ownerProducer returns anything that is not a
        // ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner)
            .viewModelStore
            .let { viewModelStore ->
                val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
                // Both the Koin scope and the store come from the same fragment.
                val scope = fragment.getKoinScope()
                // parameters is the ParametersProducer itself, acting as the ParametersDefinition
                // that Koin calls to get construction values.
                resolveViewModel(
                    WishViewModel::class,
                    viewModelStore,
                    extras = defaultExtras,
                    qualifier = qualifier,
                    scope = scope,
                    parameters = parameters
                )
            }
    }
}

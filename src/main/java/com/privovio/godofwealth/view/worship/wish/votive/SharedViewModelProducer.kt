/*
 * Resolves WishViewModel through Koin in the host activity's ViewModelStore, so fragments
 * resolving it from that same store share one instance. VotiveDialogFragment invokes it lazily
 * through sharedViewModel, so the first read must happen while the fragment is attached.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.worship.wish.WishViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SharedViewModelProducer(
    private val fragment: Fragment,
    private val owner: RequireActivityProducer
) : Function0<WishViewModel> {
    /**
     * Always null, so the lookup uses no qualifier.
     */
    private val qualifier: Qualifier? = null

    /**
     * Always null, so extras always come from the fragment's defaultViewModelCreationExtras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null


    /**
     * Always null, so a WishViewModel created here receives no construction parameters.
     */
    private val parameters: ParametersDefinition? = null

    override fun invoke(): WishViewModel {
        return (owner() as ViewModelStoreOwner)
            .viewModelStore
            .let { viewModelStore ->
                val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
                // The Koin scope comes from the fragment, while the store comes from the activity.
                val scope = fragment.getKoinScope()
                // The store keeps the instance, so a new one is created only when the store holds
                // none for this class.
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

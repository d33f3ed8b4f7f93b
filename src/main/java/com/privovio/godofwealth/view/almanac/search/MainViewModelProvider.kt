/*
 * Looks up AlmanacSearchViewModel through Koin in the host activity's ViewModelStore, so every
 * fragment of that activity that uses this provider gets the same instance. The fragment supplies
 * only the creation extras and the Koin scope.
 */
package com.privovio.godofwealth.view.almanac.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the activity-shared [AlmanacSearchViewModel] for a fragment through Koin. */
@OptIn(KoinInternalApi::class)
class MainViewModelProvider(
    private val fragment: Fragment,
    private val owner: ParentActivityProvider
) : () -> AlmanacSearchViewModel {
    /**
     * The qualifier, extras producer and parameters are always null, so lookup uses the default
     * definition and the fragment's default creation extras.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): AlmanacSearchViewModel {
        val viewModelStore = owner.invoke().viewModelStore
        return resolveViewModel(
            AlmanacSearchViewModel::class, viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}

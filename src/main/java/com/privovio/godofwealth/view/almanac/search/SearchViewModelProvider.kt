/*
 * Looks up SearchModeViewModel through Koin in the ViewModelStore of the activity returned by
 * RequireActivityProvider, so fragments of one activity share one instance. The fragment supplies
 * the Koin scope and its default creation extras.
 */
package com.privovio.godofwealth.view.almanac.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the activity-shared [SearchModeViewModel] for a fragment through Koin. */
class SearchViewModelProvider(
    private val fragment: Fragment,
    private val owner: RequireActivityProvider
) : () -> SearchModeViewModel {
    /**
     * All three stay null, so no qualifier or parameters are used and the extras come from the
     * fragment.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    /**
     * The owner calls requireActivity, which throws if the fragment is not attached, so call this
     * only while the fragment is attached.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SearchModeViewModel {
        val viewModelStore = owner.invoke().viewModelStore
        return resolveViewModel(
            SearchModeViewModel::class, viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}

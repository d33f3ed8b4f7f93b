/*
 * Resolves MainViewModel through Koin into the host activity's ViewModelStore, so the fragment
 * shares the instance held by that activity. Qualifier, extras producer and parameters are fixed
 * at null, so resolution always falls back to the fragment's default creation extras and uses its
 * Koin scope.
 */
package com.privovio.godofwealth.view.fortune.daily

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.main.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MainViewModelProvider(
    private val fragment: Fragment,
    private val owner: RequireActivityProvider
) : () -> MainViewModel {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): MainViewModel {
        // owner() calls requireActivity, so invoking before attach or after detach throws.
        val viewModelStore = owner().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            MainViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}

/*
 * Resolves AlmanacSearchViewModel through Koin in the ViewModelStore of the activity returned by
 * the FragmentActivityProvider. Fragments of that activity thus get one shared instance. The
 * creation extras and the Koin scope come from the fragment. Qualifier, extras producer and
 * parameters are all fixed to null, so Koin's defaults apply.
 */
package com.privovio.godofwealth.view.almanac.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SharedViewModelProvider(private val fragment: Fragment, private val owner: FragmentActivityProvider): Function0<AlmanacSearchViewModel> {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AlmanacSearchViewModel {
        // This throws if the fragment is detached, so invoke it only while the fragment is
        // attached.
        val storeOwner: ViewModelStoreOwner = owner.invoke()
        val store = storeOwner.viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(AlmanacSearchViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters)
    }
}

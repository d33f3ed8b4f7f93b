/*
 * Resolves FortuneUnlockViewModel through the fragment's Koin scope. It uses the store of
 * whichever owner ownerProducer returns at call time, so the instance belongs to that owner and
 * not always to the fragment.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelLazyLambda(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> FortuneUnlockViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): FortuneUnlockViewModel {
        // The qualifier, extras producer and parameters are fixed at null. The fragment's default
        // creation extras are therefore always used, and the view model is resolved without
        // arguments.
        val qualifier: Qualifier? = null
        val extrasProducer: (() -> CreationExtras)? = null
        val parameters: ParametersDefinition? = null
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Resolve the view model through the fragment's Koin scope
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            FortuneUnlockViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

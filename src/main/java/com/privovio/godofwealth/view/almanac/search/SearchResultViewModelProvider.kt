/*
 * Resolves AlmanacSearchViewModel through Koin, using a ComponentActivity's ViewModelStore, Koin
 * scope and creation extras, for use as a lazy producer.
 */
package com.privovio.godofwealth.view.almanac.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each call returns the AlmanacSearchViewModel from the given activity's ViewModelStore, so it lasts as
 * long as that activity and its fragments share it.
 */
class SearchResultViewModelProvider(private val thisViewModel: ComponentActivity) : () -> Any
{
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any
    {
        val viewModelStore: ViewModelStore = this.thisViewModel.viewModelStore
        return resolveViewModel(
            AlmanacSearchViewModel::class,
            viewModelStore,
            extras = extrasProducer?.invoke() ?: this.thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }

    // Property initializers run at construction, before any invoke, so all three are set here.
    // Each is null, so no qualifier or parameters are passed and the creation extras fall back to
    // the activity's defaults.
    private val qualifier: Qualifier? = null

    private val extrasProducer: (() -> CreationExtras)? = null

    private val parameters: (() -> ParametersHolder)? = null
}

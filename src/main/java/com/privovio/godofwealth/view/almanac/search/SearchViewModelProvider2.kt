package com.privovio.godofwealth.view.almanac.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each call returns SearchModeViewModel from the given activity's ViewModelStore, so it lasts as
 * long as that activity and its fragments share it.
 */
class SearchViewModelProvider2(private val thisViewModel: ComponentActivity) : () -> Any
{
    override fun invoke(): Any
    {
        val viewModelStore: ViewModelStore = this.thisViewModel.viewModelStore
        // The extras fall back to the activity defaults because extrasProducer is always null
        // here. The qualifier and parameters are always null too.
        return androidx.datastore.preferences.protobuf.a_2.e(
            SearchModeViewModel::class.java,
            viewModelStore,
            "viewModelStore",
            viewModelStore,
            extrasProducer?.invoke() ?: this.thisViewModel.defaultViewModelCreationExtras,
            qualifier,
            kotlin.jvm.internal.k_2.u(thisViewModel),
            parameters
        )
    }

    private val qualifier: Qualifier? = null

    private val extrasProducer: (() -> CreationExtras)? = null

    private val parameters: (() -> ParametersHolder)? = null
}

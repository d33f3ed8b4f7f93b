/*
 * Resolves IncenseStickViewModel through Koin, stored in the given activity's ViewModelStore.
 * Repeated calls on one activity therefore get the same instance.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

import androidx.activity.ComponentActivity
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickViewModel

/**
 * The opt-in is required because resolveViewModel is marked as an internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class ProvideIncenseViewModel(private val activity: ComponentActivity) :
    Function0<IncenseStickViewModel> {
    override fun invoke(): IncenseStickViewModel {
        val viewModelStore = activity.viewModelStore
        // The default extras let the view model's factory reach the activity's intent extras and
        // saved state.
        val extras = activity.defaultViewModelCreationExtras
        return resolveViewModel(
            IncenseStickViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = null
        )
    }
}

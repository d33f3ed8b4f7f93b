package com.privovio.godofwealth.view.blessingceremony.incensestick

import androidx.activity.ComponentActivity
import androidx.datastore.preferences.protobuf.a_2
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickViewModel
import kotlin.jvm.internal.k_2

class ProvideIncenseViewModel(private val activity: ComponentActivity) :
    Function0<IncenseStickViewModel> {
    override fun invoke(): IncenseStickViewModel {
        val viewModelStore = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        // Uses the activity's viewModelStore and default creation extras; the unchecked cast
        // throws ClassCastException if another type comes back.
        return a_2.e(
            IncenseStickViewModel::class.java,
            viewModelStore,
            "viewModelStore",
            viewModelStore,
            extras,
            null,
            k_2.u(activity),
            null
        ) as IncenseStickViewModel
    }
}

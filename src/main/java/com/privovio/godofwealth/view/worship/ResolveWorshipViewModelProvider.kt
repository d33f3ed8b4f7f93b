package com.privovio.godofwealth.view.worship

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.k_2
import resolver.KoinResolver

class ResolveWorshipViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: FragmentOwnerProvider
) : () -> WorshipViewModel {
    override fun invoke(): WorshipViewModel {
        // The fragment's own store: this WorshipViewModel lives as long as the fragment and is not
        // shared with the activity.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        val extras: CreationExtras = fragment.defaultViewModelCreationExtras
        return KoinResolver.resolveViewModel(
            WorshipViewModel::class,
            viewModelStore,
            extras,
            null,
            k_2.u(fragment),
            null
        )
    }
}

/*
 * Resolves WorshipViewModel through Koin, storing it in the fragment's own ViewModelStore obtained
 * via FragmentOwnerProvider, so the instance is tied to this fragment's lifetime.
 */
package com.privovio.godofwealth.view.worship

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@OptIn(KoinInternalApi::class)
class ResolveWorshipViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: FragmentOwnerProvider
) : () -> WorshipViewModel {
    override fun invoke(): WorshipViewModel {
        // The owner is the fragment itself, unlike ResolveMainViewModelProvider, which uses the
        // host activity's store.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        val extras: CreationExtras = fragment.defaultViewModelCreationExtras
        // With no qualifier or parameters, the unqualified definition is resolved in the
        // fragment's Koin scope.
        return resolveViewModel(
            WorshipViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
    }
}

package com.privovio.godofwealth.view.fortune

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import koin.KoinResolver
import kotlin.jvm.internal.Lambda

/**
 * Resolves like MainViewModelProvider, but with FragmentOwnerProvider the FortuneViewModel lives
 * only as long as this fragment.
 */
class FortuneViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<FortuneViewModel>(0), () -> FortuneViewModel {
    override fun invoke(): FortuneViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = kotlin.jvm.internal.k_2.u(fragment)
        return KoinResolver.resolveViewModel(
            FortuneViewModel::class,
            viewModelStore,
            creationExtras,
            null,
            koinScope,
            null
        )
    }
}

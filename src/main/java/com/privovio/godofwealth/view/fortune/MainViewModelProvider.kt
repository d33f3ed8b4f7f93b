package com.privovio.godofwealth.view.fortune

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.privovio.godofwealth.view.main.MainViewModel
import koin.KoinResolver
import kotlin.jvm.internal.Lambda

/**
 * Paired with FragmentActivityProvider, this resolves MainViewModel from the activity store, so
 * fragments of one activity share it.
 */
class MainViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : Lambda<MainViewModel>(0), () -> MainViewModel {
    override fun invoke(): MainViewModel {
        // The owner is asked on each call, so the first access must happen while attached.
        val viewModelStore = owner().viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = kotlin.jvm.internal.k_2.u(fragment)
        return KoinResolver.resolveViewModel(
            MainViewModel::class,
            viewModelStore,
            creationExtras,
            null,
            koinScope,
            null
        )
    }
}

package com.privovio.godofwealth.view.worship

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.main.MainViewModel
import kotlin.jvm.internal.k_2
import resolver.KoinResolver

class ResolveMainViewModelProvider(
    private val fragment: Fragment,
    private val owner: RequireActivityProvider
) : () -> MainViewModel {
    override fun invoke(): MainViewModel {
        // Uses the activity's store, so all fragments in that activity share one MainViewModel.
        val viewModelStore = owner.invoke().viewModelStore
        // Creation extras still come from the fragment.
        val extras: CreationExtras = fragment.defaultViewModelCreationExtras
        return KoinResolver.resolveViewModel(
            MainViewModel::class,
            viewModelStore,
            extras,
            null,
            k_2.u(fragment),
            null
        )
    }
}

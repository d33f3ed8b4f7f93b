/*
 * Produces a RegistryEmailViewModel on demand as a () -> RegistryEmailViewModel: each invoke
 * resolves it through Koin's resolveViewModel, using the store of the owner that ownerProducer
 * returns at that moment, the fragment's default creation extras and its Koin scope, with no
 * parameters or qualifier.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.privovio.loginlibrary.view.registery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.privovio.loginlibrary.view.registery.email.RegistryEmailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * 電子郵件註冊的 ViewModelProvider
 */
class EmailViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> RegistryEmailViewModel {

    override fun invoke(): RegistryEmailViewModel {
        // ownerProducer is called here rather than at construction, so the owner need only exist
        // when invoke runs.
        val resolver = resolveViewModel(
            vmClass = RegistryEmailViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            parameters = null,
            qualifier = null,
            scope = fragment.getKoinScope()
        )
        return resolver
    }
}

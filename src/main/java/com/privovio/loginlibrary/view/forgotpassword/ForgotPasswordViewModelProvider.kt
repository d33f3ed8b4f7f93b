/*
 * Resolves ForgotPasswordViewModel through Koin's resolveViewModel, placing it in the
 * ViewModelStore of the owner that ownerProducer supplies, with creation extras and the Koin scope
 * taken from the fragment. The opt-in is required because these Koin calls are marked internal
 * API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.privovio.loginlibrary.view.forgotpassword

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * ViewModel 用 fragment 產生
 */
internal class ForgotPasswordViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ForgotPasswordViewModel {

    override operator fun invoke(): ForgotPasswordViewModel {
       // ownerProducer runs on every invoke, so the store comes from whichever owner it returns at
       // that moment. A store that already holds this view model yields that cached instance.
       return resolveViewModel(
            vmClass = ForgotPasswordViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null,
        )
    }
}

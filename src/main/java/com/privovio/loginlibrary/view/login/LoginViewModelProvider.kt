/*
 * Resolves LoginViewModel through Koin and stores it in the owner producer's ViewModelStore. The
 * creation extras and the Koin scope come from the given fragment. The opt-in allows calls to
 * Koin's internal resolveViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.privovio.loginlibrary.view.login

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class LoginViewModelProvider(private val fragment:Fragment,
                             private val ownerProducer:()->Fragment):()->LoginViewModel{
    override fun invoke(): LoginViewModel {
        // If the owner is another fragment, such as a parent, fragments that use that owner share
        // one instance from its store.
        val viewModelStore = ownerProducer().viewModelStore
        // 沒有提供 extras 時使用 Fragment 預設的 CreationExtras
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(LoginViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = scope, parameters = null)
    }
}

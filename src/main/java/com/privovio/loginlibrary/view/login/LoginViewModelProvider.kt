package com.privovio.loginlibrary.view.login

import androidx.fragment.app.Fragment

class LoginViewModelProvider(private val fragment:Fragment,
                             private val ownerProducer:()->Fragment):()->LoginViewModel{
    override fun invoke(): LoginViewModel {
        // The store comes from ownerProducer, which may differ from fragment. Extras and scope
        // always come from fragment.
        val viewModelStore = ownerProducer().viewModelStore
        // 沒有提供 extras 時使用 Fragment 預設的 CreationExtras
        val extras = fragment.defaultViewModelCreationExtras
        val scope = kotlin.jvm.internal.k_2.u(fragment)
        return hn.a_2.a(LoginViewModel::class, viewModelStore, extras, null, scope, null)
    }
}

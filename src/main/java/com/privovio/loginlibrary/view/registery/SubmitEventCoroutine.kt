/*
 * Forwards the user data of a LoginUserDataEvent to the login state as a successful result, the
 * counterpart of the failure path in handleErrorEventCoroutine.
 */
package com.privovio.loginlibrary.view.registery

import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import registry.LoginUserDataEvent
import registry.RegistryEvent

/**
 * 將 [LoginUserDataEvent] 帶來的資料交給登入狀態處理
 */
internal suspend fun submitEventCoroutine(fragment: RegisterFragment, event: RegistryEvent) {
    // Throws ClassCastException for any other event; RegistryEventDispatcher calls this only for
    // LoginUserDataEvent.
    event as LoginUserDataEvent
    (fragment.activity as? LoginLibraryMainActivity)?.getLoginState()?.run {
        loginWithUserData(Result.success(event.userData))
    }
}

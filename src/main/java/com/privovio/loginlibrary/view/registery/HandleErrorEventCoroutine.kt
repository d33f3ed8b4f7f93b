/*
 * Handles an ErrorEvent on the caller's coroutine by the type of its throwable. Server errors
 * become a short on-screen message, and anything else goes to the login state as a failed result.
 */
package com.privovio.loginlibrary.view.registery

import android.widget.Toast
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import kotlin.coroutines.cancellation.CancellationException as FatalException
import com.privovio.backend2.base.model.response.error.ServerException as UserMessageException
import registry.ErrorEvent
import registry.RegistryEvent

/**
 * 處理錯誤事件：
 * [FatalException] 直接拋出，[UserMessageException] 以 Toast 顯示訊息，
 * 其餘錯誤交給登入狀態處理
 */
internal suspend fun handleErrorEventCoroutine(fragment: RegisterFragment, event: RegistryEvent) {
    // The cast throws ClassCastException for any other event, so only ErrorEvent instances may be
    // passed, as RegistryEventDispatcher does.
    event as ErrorEvent
    // Rethrowing cancellation lets the launching coroutine stop normally instead of reporting it
    // as a login failure.
    when (val throwable = event.error) {
        is FatalException -> throw  throwable
        is UserMessageException -> {
            // requireContext throws if the fragment is no longer attached when the error arrives.
            Toast.makeText(fragment.requireContext(), throwable.message, Toast.LENGTH_SHORT).show()
        }
        else -> {
            // A host that is not LoginLibraryMainActivity, or a detached fragment, drops the error
            // without any message.
            val activity = (fragment.activity as? LoginLibraryMainActivity)
            activity?.getLoginState()?.loginWithUserData(Result.failure<String>(throwable))
        }
    }
}

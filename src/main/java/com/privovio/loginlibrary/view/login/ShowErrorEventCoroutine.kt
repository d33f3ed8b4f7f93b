/*
 * Handles a login error event according to the error's type. Cancellation is rethrown, a server
 * exception only shows a short toast, and every other error goes to the login state as a failed
 * Result.
 */
package com.privovio.loginlibrary.view.login

import android.widget.Toast
import loginevent.LoginErrorEvent as LoginEventError
import kotlin.coroutines.cancellation.CancellationException as LoginCancelException
import com.privovio.backend2.base.model.response.error.ServerException as LoginMessageException

/**
 * 處理登入錯誤事件
 */
suspend fun LoginFragment.showErrorEventCoroutine(
    event: LoginEventError
) {
    // Rethrowing cancellation ends the launching coroutine as cancelled instead of reporting the
    // cancellation as a login failure.
    when (val error = event.error) {
        is LoginCancelException -> {
            // 取消
            throw error
        }
        /***
         * 只顯示toast
         */
        is LoginMessageException -> {
            // requireContext throws IllegalStateException if the fragment is no longer attached.
            Toast.makeText(
                requireContext(),
                error.message,
                Toast.LENGTH_SHORT
            ).show()
        }
        /**
         * 其他錯誤，以失敗結果交給登入流程處理
         */
        else -> {
            val loginContract = getLoginActivity()?.getLoginState() ?: return
            // The original exception is wrapped unchanged, so the login state receives the same
            // error object.
            loginContract.loginWithUserData(Result.failure<String>(event.error))
        }
    }
}

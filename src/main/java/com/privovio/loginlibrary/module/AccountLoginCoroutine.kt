/*
 * Runs an account-and-password login as a suspend extension on LoginController, and wraps it in a
 * suspend-lambda class so it can be passed on as a block. On success it sets the guest flag in
 * LoginPreferences and passes the response on as a GUEST login. On failure it always stops the
 * view, and for ApiActionException it also reports the error to the view and the launch screen.
 */
package com.privovio.loginlibrary.module

import app.auth.ApiActionException
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.loginlibrary.util.LoginPreferences
import app.login.DialogType as ErrorCode
import app.login.LoginType
import com.privovio.loginlibrary.module.manager.loginWithAccountSuspend

internal suspend fun LoginController.accountLogin(account: String, password: String) {
    // With no context, no login is attempted and the view is never started.
    val context = context ?: return

    view?.onStart()
    accountLoginManager.loginWithAccountSuspend(account, password, context)
        .onSuccess {
            objectByKoin<LoginPreferences>().apply {
                this.setGuestLogin(true)
            }
            processLoginResult(it, LoginType.GUEST)
        }.onFailure { throwable ->
            when (throwable) {
                is ApiActionException -> {
                    // The dialog code is fixed here; the exception's own eventCode reaches only
                    // the launch screen.
                    view?.onResult(ErrorCode.ANONYMOUS_REGISTER_FAILED, throwable.apiAction)
                    view?.onStop()
                    launchView?.let {
                        (it as LaunchActivity).onLoginFailure(
                            LoginType.GUEST, throwable.eventCode, throwable.apiAction
                        )
                    }
                }
                else -> {
                    view?.onStop()
                }
            }
        }
}

/**
 * [accountLogin] as a block for [LoginController.runExclusively]; the last argument is the caller's
 * continuation slot and is not used.
 */
internal class AccountLoginCoroutine(
    private val controller: LoginController,
    private val account: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend () -> Unit {
    override suspend fun invoke() = controller.accountLogin(account, password)
}

/*
 * Turns the callback-based Facebook SDK login into a suspend call by giving FbLoginSuccessAction
 * and FbLoginFailureAction the same continuation. Success resumes with true and continues into
 * runFacebookLogin. A failure arrives as an ApiActionException and is reported to the view,
 * launchView and notifyLoginResult. A cancelled SDK login started from a registration fragment
 * also sends analytics events.
 */
package com.privovio.loginlibrary.module

import analytics.send
import kotlinx.coroutines.suspendCancellableCoroutine
import com.privovio.loginlibrary.view.registery.RegisterFragment
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment
import app.auth.ApiActionException
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginType
import app.events2.CustomEvent
import app.messages.ConstantText
import java.util.concurrent.CancellationException

/** 開始執行facebook登入的流程 **/
internal suspend fun LoginController.facebookLoginCoroutine() {
    var isSuccess = false
    isSuccess = try {
        // Suspends until one of the two callbacks resumes cont.
        suspendCancellableCoroutine<Boolean> { cont ->
            fbLoginProvider.startFacebookLogin(
                FbLoginSuccessAction(cont),
                FbLoginFailureAction(cont)
            )
        }
    } catch (ex: Exception) {
        when (ex) {
            is CancellationException -> {
                // Rethrowing lets the coroutine stop; catching it would turn a cancellation into
                // an ordinary failed login.
                throw ex
            }
            is ApiActionException -> {
                val dialogType = ex.eventCode
                val apiAction = ex.apiAction
                this@facebookLoginCoroutine.view?.onResult(dialogType, apiAction)
                launchView?.onLoginFailure(
                    LoginType.FACEBOOK_LOGIN,
                    dialogType,
                    apiAction
                )
                notifyLoginResult(
                    loginType = LoginType.FACEBOOK_LOGIN,
                    result = false,
                    error = dialogType.code,
                    apiAction = apiAction
                )
                val registerFragment = this@facebookLoginCoroutine.view
                // This counts as a registration cancel only when the user cancelled at the SDK
                // step while the view is one of the two registration fragments.
                if (dialogType == DialogType.LOGIN_CANCEL && apiAction == ApiAction.FACEBOOK_SDK_LOGIN && (registerFragment is RegisterFragment || registerFragment is RegistryCellphoneFragment)) {
                    CustomEvent("FacebookRegisterCancel").send()
                    ConstantText("FB\u8a3b\u518a\u9ede\u9078\u53d6\u6d88").send()
                }
            }
            else -> {

            }
        }
        // Every caught exception that is not rethrown yields false, so runFacebookLogin is
        // skipped.
        false
    }
    if (isSuccess) runFacebookLogin()
}

/*
 * Reports a failed lamp fetch to Crashlytics, then shows the error through the LightUpViewModel.
 * When invoked with a throwable, it first records one exception describing the login state. It
 * then records a second exception about the cookie, and finally routes the error to either the
 * toast or the message live data. Token and cookie values pass through redact, so each report says
 * only whether they are set.
 */
package com.privovio.godofwealth.view.lightup

import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.login.session.LoggedInState
import app.login.session.LoggedOutState
import app.login.DeviceType

/**
 * 點燈錯誤 Handler
 * 印log,彈訊息
 */
class LampErrorHandler(private val viewModel: LightUpViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        val e = throwable
        // Only the two login-state singletons produce a report here; any other state goes straight
        // to the cookie report below.
        when (viewModel.userManager.loginState) {
            LoggedOutState.INSTANCE -> {
                FirebaseCrashlytics.getInstance()
                    .recordException(
                        Exception(
                            "GetCalneNor failed with $e,and token now is ${
                                redact(
                                    viewModel.userManager
                                        .setting.accessToken.originContent
                                )
                            }.User role is Guest."
                        )
                    )
            }
            LoggedInState.INSTANCE -> {
                // The privilege comes from authType alone: a value equal to
                // DeviceType.MOBILE.value is reported as isPaid, and anything else as isFree.
                val privilege =
                    if (viewModel.userManager.authType == DeviceType.MOBILE.value) "isPaid" else "isFree"
                FirebaseCrashlytics.getInstance()
                    .recordException(
                        Exception(
                            "GetCalneNor failed with $e,and token now is ${redact(viewModel.userManager
                                .setting.accessToken.originContent)}." +
                                    "User role is Member and $privilege."
                        )
                    )
            }
        }
        FirebaseCrashlytics.getInstance()
            .recordException(
                Exception("GetCalneNor failed with $e,and cookie now is ${redact(viewModel.lampManager.getCookie())}.")
            )
        if (e is TodoException) {
            viewModel.mutableToast.value = e.responseBody?.string() ?: ""
        } else {
            viewModel.mutableMessage.value = e
        }
    }

    // 只記錄憑證是否有值，不把內容寫進錯誤回報
    private fun redact(secret: String?): String =
        if (secret.isNullOrEmpty()) "empty" else "present"
}

/*
 * Restores a saved session: it loads user data, records the member id, maps the last stored login
 * type to its automatic form and finishes the login on the main dispatcher. On an
 * ApiActionException it does one of two things. If a token-migration flag is set, it logs in again
 * through the last provider. Otherwise it reports the error to the view, the caller's callback and
 * the launch screen. Other failures are ignored.
 */
package com.privovio.loginlibrary.module

import androidx.appcompat.app.AppCompatActivity
import app.auth.ApiActionException
import com.privovio.loginlibrary.module.manager.loadUserDataSuspend
import com.privovio.loginlibrary.util.Login as LoginCommand
import com.privovio.loginlibrary.util.LoginPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.LoginType

internal suspend fun LoginController.autoLogin(errorCallback: () -> Unit) {
    view?.onStart()
    val context = context ?: return

    val loginPreferences = objectByKoin<LoginPreferences>()
    accountLoginManager.loadUserDataSuspend(context).onSuccess { remote ->
        loginPreferences.putValue(false, "loginLibrary_isLastTimeIsFirstUseAppKey")

        // A member id that is not a number, such as an empty or non-digit string, is logged in as
        // 0.
        val memberId = memberInfoProvider.getMemberInfo().memberId.toIntOrNull() ?: 0
        getLoginUtil().handle(LoginCommand(memberId))

        // For example, a stored EMAIL value yields AUTO_EMAIL, and both Facebook types yield
        // AUTO_FACEBOOK. Any value not listed falls back to AUTO.
        val loginType = when (loginPreferences.latestLoginType.value) {
            LoginType.EMAIL.value -> LoginType.AUTO_EMAIL
            LoginType.CELLPHONE.value -> LoginType.AUTO_CELLPHONE
            LoginType.FACEBOOK_REGISTER.value, LoginType.FACEBOOK_LOGIN.value -> LoginType.AUTO_FACEBOOK
            LoginType.GUEST.value -> LoginType.AUTO_GUEST
            LoginType.GOOGLE_REGISTER.value, LoginType.GOOGLE_LOGIN.value -> LoginType.AUTO_GOOGLE
            else -> {
                // 預設當作是自動登入
                LoginType.AUTO
            }
        }

        // The plan is read in handleLoginSuccess; no sync ran to load it.
        accountManager.loadPlanStatus()
        // handleLoginSuccess runs on the main dispatcher, while the rest of this block runs in
        // whatever context the suspend call resumed in.
        withContext(Dispatchers.Main) {
            this@autoLogin.handleLoginSuccess(loginType)
        }
    }.onFailure { throwable ->
        val latestLoginType = loginPreferences.latestLoginType

        when (throwable) {
            is ApiActionException -> {
                val loginResult = throwable.eventCode
                val apiAction = throwable.apiAction

                // 需要遷移 AuthToken 時，改用上次的登入方式重新登入
                val isNeedAuthTokenMigration =
                    loginPreferences.getPreferences().getBoolean("loginLibrary_isNeedAuthTokenMigration", false)
                // The flag is cleared before the retry, so a migration retry happens at most once
                // per set flag, and a later failure takes the reporting branch.
                if (isNeedAuthTokenMigration) {
                    loginPreferences.putValue(false, "loginLibrary_isNeedAuthTokenMigration")
                }
                val validLoginTypeArray = setOf(
                    LoginType.CELLPHONE,
                    LoginType.FACEBOOK_LOGIN,
                    LoginType.FACEBOOK_REGISTER,
                    LoginType.GUEST,
                    LoginType.GOOGLE_LOGIN,
                    LoginType.GOOGLE_REGISTER
                )
                // A type outside this set, such as EMAIL, is reported as an error even when
                // migration is flagged.
                if (isNeedAuthTokenMigration && validLoginTypeArray.contains(latestLoginType)) {
                    loginByProvider(loginPreferences, latestLoginType)
                } else {
                    val loginActivity =
                        context as? AppCompatActivity

                    // The view and errorCallback are reached only when the context is an
                    // AppCompatActivity; otherwise only the launch screen is told.
                    loginActivity?.runOnUiThread {
                        view?.onResult(loginResult, apiAction)
                        errorCallback()
                    }

                    launchView?.let {
                        it.onLoginFailure(
                            LoginType.AUTO, loginResult, apiAction
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds the launch settings for the login library from an ActivityConfig: it seeds default styles
 * and a server URL, writes account, password and notification token into LoginPreferences at
 * construction, and later packs all settings into an Intent for LoginLibraryMainActivity. The
 * style and URL fields are vars, so callers may replace them between construction and getIntent,
 * which reads their current values.
 */
package com.privovio.loginlibrary.view.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.login.LoginAction
import app.login.ProductType
import backend.AppContext
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess
import com.privovio.loginlibrary.module.style.ForgotPasswordStyleSetting
import com.privovio.loginlibrary.module.style.LoginStyleSetting
import com.privovio.loginlibrary.module.style.RegisterStyleSetting
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting
import com.privovio.loginlibrary.util.LoginPreferences
import login.style.ForgotPasswordStyleBuilder
import login.style.LoginStyleBuilder
import login.style.RegisterStyleBuilder
import login.style.VerifyCodeStyleBuilder
import org.koin.core.context.GlobalContext

class LoginLibrarySetup(
    context: Context,
    config: ActivityConfig,
    loginSuccess: LoginSuccess?
) {
    val context: Context
    val intent: Intent = Intent()
    var serverUrl: String
    var loginStyle: LoginStyleSetting
    var registerStyle: RegisterStyleSetting
    var forgotPasswordStyle: ForgotPasswordStyleSetting
    var verifyCodeStyle: VerifyCodeStyleSetting
    val productMap: LinkedHashMap<ProductType, List<Long>>

    val loginSuccessListener: IDealLoginSuccess?
    init {
        this.context = context
        // This default is replaced further down by config.baseUrl whenever that is non-null.
        serverUrl = context.getString(R.string.loginlibrary_server_release_default_url)
        loginStyle = LoginStyleBuilder().build()
        registerStyle = RegisterStyleBuilder().build()
        forgotPasswordStyle = ForgotPasswordStyleBuilder().build()
        verifyCodeStyle = VerifyCodeStyleBuilder().build()
        // One product entry: MOBILE_PAID mapped to the request code widened to Long, e.g.
        // requestCode 7 gives [7].
        productMap = linkedMapOf(Pair(ProductType.MOBILE_PAID, listOf(config.requestCode.toLong())))
        serverUrl = config.baseUrl ?: context.getString(R.string.loginlibrary_server_release_default_url)
        LoginPreferences.getInstance(context).apply {
            setUserAccount(config.message ?: "")
            // A null extras or subtitle is treated as absent; the casts throw if either holds a
            // non-String value.
            putValue((config.extras as String?) ?: "", "loginLibrary_notificationToken")
            (config.subtitle as String?)?.let {
                // An empty subtitle leaves the stored password untouched.
                if (it.isNotEmpty()) setUserPassword(config.subtitle as String)
            }
        }
        // Requires Koin to be started before construction, since the global context lookup fails
        // otherwise.
        GlobalContext.get().get<AppContext>().info()
        loginSuccessListener = loginSuccess
    }

    /**
     * The intent that opens the login library's main activity on [loginAction]: the launch bundle
     * holds every key its restoreState reads.
     */
    fun getIntent(loginAction: LoginAction): Intent {
        val bundle = Bundle().apply {
            putInt("LoginLibrary_loginAction_key", loginAction.value)
            putString("LoginLibrary_server_url", serverUrl)
            putParcelable("LoginLibrary_redirectIntent_key", intent)
            putParcelable("LoginLibrary_LoginStyleSetting_key", loginStyle)
            putParcelable("LoginLibrary_RegisterStyleSetting_key", registerStyle)
            putParcelable("LoginLibrary_ForgotPasswordStyleSetting_key", forgotPasswordStyle)
            putParcelable("LoginLibrary_verifyCodeStyleSetting_key", verifyCodeStyle)
            putParcelable("LoginLibrary_i_deal_login_success_key", loginSuccessListener)
            // Each product gets its own nested bundle, e.g. MOBILE_PAID goes under
            // LoginLibrary_authorization_MOBILE_PAID holding a long array keyed MOBILE_PAID.
            productMap.forEach { (type, ids) ->
                putBundle("LoginLibrary_authorization_" + type.name, Bundle().apply { putLongArray(type.name, ids.toLongArray()) })
            }
        }
        // The target is named by string, so renaming or moving that activity class breaks the
        // launch without a compile error.
        return Intent().setClassName(context, "com.privovio.loginlibrary.view.base.LoginLibraryMainActivity")
            .putExtra("LoginLibrary_LoginLibraryMainActivity_bundle", bundle)
    }
}

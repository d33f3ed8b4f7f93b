package com.privovio.loginlibrary.view.base

import android.content.Context
import android.content.Intent
import app.login.ProductType
import backend.AppContext
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess
import com.privovio.loginlibrary.module.style.ForgotPasswordStyleSetting
import com.privovio.loginlibrary.module.style.LoginStyleSetting
import com.privovio.loginlibrary.module.style.RegisterStyleSetting
import com.privovio.loginlibrary.util.LoginPreferences
import login.style.ForgotPasswordStyleBuilder
import login.style.LoginStyleBuilder
import login.style.RegisterStyleBuilder
import login.style.VerifyCodeStyleBuilder
import org.koin.core.context.GlobalContext

/**
 * Holds the login library's settings, built from the activity config. Construction needs Koin to
 * be started, because GlobalContext.get() throws otherwise.
 */
class LoginLibrarySetup(
    context: Context,
    config: ActivityConfig,
    loginSuccess: LoginSuccess
) {
    val context: Context
    val intent: Intent = Intent()
    var serverUrl: String
    var loginStyle: LoginStyleSetting
    var registerStyle: RegisterStyleSetting
    var forgotPassword: ForgotPasswordStyleSetting
    val productMap: LinkedHashMap<ProductType, List<Long>>

    val loginSuccessListener: IDealLoginSuccess
    init {
        this.context = context
        serverUrl = context.getString(R.string.loginlibrary_server_release_default_url)
        loginStyle = LoginStyleBuilder().build()
        registerStyle = RegisterStyleBuilder().build()
        forgotPassword = ForgotPasswordStyleBuilder().build()
        VerifyCodeStyleBuilder().build()
        // The only product entry is MOBILE_PAID, with the config's app id as a Long.
        productMap = linkedMapOf(Pair(ProductType.MOBILE_PAID, listOf(config.appId.toLong())))
        // A non-null config server URL wins. A null one falls back to the release default string
        // resource.
        serverUrl = config.serverUrl ?: context.getString(R.string.loginlibrary_server_release_default_url)
        LoginPreferences.getInstance(context).apply {
            // A null account is stored as an empty string.
            setUserAccount(config.account ?: "")
            // A null token is stored as an empty string under this key.
            putValue((config.notificationToken as String?) ?: "", "loginLibrary_notificationToken")
            (config.password as String?)?.let {
                // The password is written only when it is non-null and non-empty, so this call
                // leaves any earlier stored password in place.
                if (it.isNotEmpty()) setUserPassword(config.password as String)
            }
        }
        kotlin.text.o_2.K0(GlobalContext.get().get<AppContext>().info())
        loginSuccessListener = loginSuccess
    }
}

package com.privovio.godofwealth.view.blessingceremony.wish

import analytics.UserAction
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess

/**
 * Agreeing logs the choice and starts login; declining logs it, reloads purchases, then dismisses
 * with a false result.
 */
class LoginAlertConfigurator(private val fragment: WishDialogFragment) : (en.b) -> Unit {
    override fun invoke(builder: en.b) {
        builder.b(R.string.ceremony_wish_login_agree) {
            UserLogger.logEvent(UserAction.WUCAISHEN_WISH_ABOUT_LOGIN_PRAY)
            kotlin.jvm.internal.k_2.L(fragment, fragment.requireActivity(), LoginSuccess())
        }
        builder.a(R.string.ceremony_wish_login_not_agree) {
            UserLogger.logEvent(UserAction.WUCAISHEN_WISH_ABOUT_LOGIN_OTHER_TIME)
            fragment.viewModel.loadPurchases()
            fragment.dismissWithResult(false)
        }
    }
}

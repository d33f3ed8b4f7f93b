/*
 * Adds the two buttons of the wish login alert to a dialog builder, acting on the
 * WishDialogFragment it was given.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventName
import app.launcher.LauncherUtils
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import kotlinx.coroutines.launch

/**
 * Agreeing logs the choice and starts login; declining logs it, schedules the wish reminder, then
 * dismisses with a false result.
 */
class LoginAlertConfigurator(private val fragment: WishDialogFragment) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setPositiveButton(R.string.ceremony_wish_login_agree) { _, _ ->
            UserLogger.logEvent(AnalyticsEventName(27))
            // The login result comes back to the fragment under request code 100.
            fragment.startActivityForResult(LauncherUtils.createLoginIntent(fragment.requireActivity(), LoginSuccess()), 100)
        }
        builder.setNegativeButton(R.string.ceremony_wish_login_not_agree) { _, _ ->
            UserLogger.logEvent(AnalyticsEventName(28))
            // Launched in viewModelScope, so the fetch is not tied to the dismissal on the next
            // line, which happens without waiting for it.
            fragment.viewModel.run { viewModelScope.launch { fetchWishCoroutine(godUseCase) } }
            fragment.dismissWithResult(false)
        }
    }
}

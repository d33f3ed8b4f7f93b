/*
 * Dialog callback that logs a wish event for the activity's current wish type and then opens the
 * login screen for a result.
 */
package com.privovio.godofwealth.view.worship.wish

import android.content.DialogInterface
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import app.wish.WishEvent
import app.launcher.LauncherUtils

class LoginRedirectClickListener(
    private val activity: WishActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        val wishType = activity.wishType
        val event = WishEvent(3)
        event.setParameters(wishType)
        // Logging happens before the login intent is built, so the event is recorded even if the
        // login screen is never reached.
        UserLogger.logEvent(event)

        val successData = LoginSuccess()
        val intent = LauncherUtils.createLoginIntent(activity, successData)
        // The login outcome returns to WishActivity under request code 156.
        activity.startActivityForResult(intent, 156)
    }
}

/*
 * Configures an alert's two buttons: agreeing logs an analytics event for the light-up page and
 * starts the login screen for a result with request code 100, while declining hands the click to a
 * shared callback.
 */
package com.privovio.godofwealth.view.lightup

import alert.AlertBuilder
import analytics.AnalyticsEvent
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import app.launcher.LauncherUtils
import app.analytics.AnalyticsEventName

class AgreeDialogBuilder(private val fragment: LightUpFragment) : (AlertBuilder) -> Unit{
    override fun invoke(builder: AlertBuilder) {
        builder.positiveButton(R.string.agree) {
            // The click can arrive after the fragment is detached, and requireActivity would then
            // throw.
            if (!fragment.isAdded) {
                return@positiveButton
            }
            val event: AnalyticsEvent = AnalyticsEventName(5)
            event.setParameters(LogPage.Light)
            UserLogger.logEvent(event)
            fragment.startActivityForResult(LauncherUtils.createLoginIntent(fragment.requireActivity(), LoginSuccess()), 100)
        }
        builder.negativeButton(R.string.not_agree) { ActionCallbacks.callback3(it) }
    }
}

/*
 * Handles sharing from the unlock dialog: it logs an app event, shares a text chosen by the view
 * model's unlockToday state with the openEvent value filled in, then dismisses the dialog.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.fortune.ShareUnlockDialog
import app.prayer.AppEvent
import app.launcher.LauncherUtils

class ShareFortuneLambda(
    private val fragment: FortuneContentFragment,
    private val dialog: ShareUnlockDialog
) : () -> Unit {
    override fun invoke() {
        val event = AppEvent(11)
        UserLogger.logEvent(event)
        // Any value but 0, null included, picks the tomorrow text with request code 10078; only 0
        // picks the today text with 10077.
        if (fragment.viewModel.unlockToday.value != 0) {
            LauncherUtils.shareText(
                dialog.requireActivity(),
                dialog.getString(R.string.fortune_share_tomorrow_content, fragment.viewModel.openEvent.value),
                10078
            )
        } else {
            LauncherUtils.shareText(
                dialog.requireActivity(),
                dialog.getString(R.string.fortune_share_today_content, fragment.viewModel.openEvent.value),
                10077
            )
        }
        dialog.dismiss()
    }
}

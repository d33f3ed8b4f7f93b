/*
 * Logs user event 15, then opens the main screen on the Light page using the dialog's context and
 * finishes the incense activity.
 */
package com.privovio.godofwealth.view.worship.incensestick

import com.privovio.godofwealth.model.userlog.UserLogger
import android.content.Intent
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.data.Page

class OpenLightPageAction(
    private val dialog: FeverDialogFragment,
    private val activity: IncenseStickActivity
) : () -> Unit {
    override fun invoke() {
        UserLogger.logEvent(15)
        val intent = MainActivity.createMainIntentWithFinish(
            context = dialog.requireContext(), openPage = Page.Light
        )
        // Assignment replaces the intent's flags with single-top alone, so an existing top
        // MainActivity receives the intent.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        activity.finish()
    }
}

/*
 * Callback that starts the Light page from a dialog's context, marked single-top so an activity
 * already on top is reused rather than stacked.
 */
package com.privovio.godofwealth.view.setting.haslogin

import android.content.Intent
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
import com.privovio.godofwealth.view.worship.incensestick.FeverDialogFragment

/**
 * 開啟 Light 頁面
 */
class OpenLightPageAction(private val dialog: FeverDialogFragment) : () -> Unit {
    override fun invoke() {
        val intent: Intent = MainIntents.createPageIntent(
            dialog.requireContext(), Page.Light
        )
        with(intent) {
            // Assigning flags replaces any flags createPageIntent set, rather than adding to them.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            dialog.requireContext().startActivity(intent)
        }
    }
}

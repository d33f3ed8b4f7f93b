/*
 * Logs a wish event for the account section, then starts the settings screen for a result with
 * request code 107; createIntent uses requireContext, so the fragment must be attached.
 */
package com.privovio.godofwealth.view.fortune.daily

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.root.SettingRootActivity
import section.Section

internal class OpenSettingAction(
    private val fragment: DailyFortuneFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        UserLogger.logWishEvent(Section.ACCOUNT)
        SettingRootActivity.createIntent(fragment.requireContext(), null).let {
            fragment.activity?.startActivityForResult(it, 107)
        }
    }
}

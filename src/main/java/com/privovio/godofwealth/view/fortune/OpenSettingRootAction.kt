/*
 * Logs the account section event and sets saveLive to false. It then starts SettingRootActivity,
 * with no page, for a result with request code 107.
 */
package com.privovio.godofwealth.view.fortune

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.root.SettingRootActivity
import section.Section

class OpenSettingRootAction(private val fragment: FortuneFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        UserLogger.logWishEvent(Section.ACCOUNT)
        fragment.fortuneViewModel.saveLive.value = false

        val intent = SettingRootActivity.createIntent(
            fragment.requireContext(),
            page = null
        )
        // If the fragment has no activity, nothing starts, though requireContext above would
        // already have thrown.
        fragment.activity?.startActivityForResult(intent, 107)
    }
}

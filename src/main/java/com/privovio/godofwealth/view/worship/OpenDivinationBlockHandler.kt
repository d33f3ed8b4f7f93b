/*
 * Logs an analytics event, then starts DivinationBlockActivity from the host activity with an
 * empty extras array; no result is requested, so nothing comes back to the fragment.
 */
package com.privovio.godofwealth.view.worship

import com.privovio.godofwealth.model.userlog.UserLogger
import app.navigation.ActivityLauncher
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockActivity

class OpenDivinationBlockHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            // UserLogger.logEvent(8) runs before the launch, even if requireActivity then throws.
            UserLogger.logEvent(8)
            ActivityLauncher.start(requireActivity(), DivinationBlockActivity::class.java, emptyArray())
        }
    }
}

/*
 * Logs an analytics event, hides the ceremony hint, then starts BlessingCeremonyActivity from the
 * host activity with no extras and no result request.
 */
package com.privovio.godofwealth.view.worship

import app.analytics.AnalyticsEventName
import app.navigation.ActivityLauncher
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.blessingceremony.BlessingCeremonyActivity

class OpenBlessingCeremonyHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            UserLogger.logEvent(AnalyticsEventName(24))
            setCeremonyHintVisible(false)
            // The event is already logged and the hint hidden before requireActivity, which throws
            // if the fragment is detached.
            ActivityLauncher.start(requireActivity(), BlessingCeremonyActivity::class.java, emptyArray())
        }
    }
}

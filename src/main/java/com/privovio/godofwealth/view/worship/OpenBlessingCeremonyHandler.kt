package com.privovio.godofwealth.view.worship

import analytics.AnalyticsEvent
import app.navigation.ActivityLauncher
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.blessingceremony.BlessingCeremonyLightUpActivity

class OpenBlessingCeremonyHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            UserLogger.logEvent(AnalyticsEvent(24))
            setCeremonyHintVisible(false)
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this must run while it is.
            ActivityLauncher.start(requireActivity(), BlessingCeremonyLightUpActivity::class.java, emptyArray())
        }
    }
}

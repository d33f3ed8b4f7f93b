package com.privovio.godofwealth.view.worship

import com.privovio.godofwealth.model.userlog.UserLogger
import app.navigation.ActivityLauncher
import com.privovio.godofwealth.view.worship.seeksign.SeekSignActivity

class OpenSeekSignHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            // UserLogger.logEvent(21) runs before the launch; requireActivity throws if the fragment is
            // detached.
            UserLogger.logEvent(21)
            ActivityLauncher.start(requireActivity(), SeekSignActivity::class.java, emptyArray())
        }
    }
}

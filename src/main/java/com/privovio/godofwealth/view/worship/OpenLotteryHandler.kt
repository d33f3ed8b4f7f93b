/*
 * Logs an AppEvent, then starts LotteryActivity from the host activity with no extras and without
 * waiting for a result.
 */
package com.privovio.godofwealth.view.worship

import app.navigation.ActivityLauncher
import app.prayer.AppEvent
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.lottery.LotteryActivity

class OpenLotteryHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            UserLogger.logEvent(AppEvent(28))
            // requireActivity throws if the fragment is detached, after the event is already
            // logged.
            ActivityLauncher.start(requireActivity(), LotteryActivity::class.java, emptyArray())
        }
    }
}

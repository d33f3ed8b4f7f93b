/*
 * Logs an analytics event, builds an intent for IncenseStickActivity and starts it for a result
 * under request code 111.
 */
package com.privovio.godofwealth.view.worship

import com.privovio.godofwealth.model.userlog.UserLogger
import app.navigation.ActivityLauncher
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity

class OpenIncenseStickHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            UserLogger.logEvent(13)
            // The fragment, not the activity, starts the intent, so the reply is delivered to this
            // fragment's result handling.
            startActivityForResult(
                ActivityLauncher.createIntent(requireActivity(), IncenseStickActivity::class.java, emptyArray()),
                111
            )
        }
    }
}

/*
 * Logs a back exit through UserLogger and then finishes the activity. The Unit argument is unused.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick

import com.privovio.godofwealth.model.userlog.UserLogger
import logtype.ExitLogType

class LogAndFinish(private val activity: BCIncenseStickActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        UserLogger.logSeekSignEvent(ExitLogType.Back)
        activity.run {
            finish()
        }
    }
}

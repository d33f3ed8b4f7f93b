package com.privovio.godofwealth.view.worship.incensestick

import com.privovio.godofwealth.model.userlog.UserLogger
import logtype.ExitLogType

/**
 * Logs the event and finishes the activity
 *
 * @param activity activity to finish
 */
class FinishLogLambda(private val activity: IncenseStickActivity) : (Unit) -> Unit {

    /**
     * Unlike FinishResultLambda, this sets no result before finishing.
     */
    override fun invoke(p1: Unit) {
        UserLogger.logSeekSignEvent(ExitLogType.Back)
        activity.finish()
    }

}

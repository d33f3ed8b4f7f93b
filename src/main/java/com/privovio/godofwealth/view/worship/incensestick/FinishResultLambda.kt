package com.privovio.godofwealth.view.worship.incensestick

import android.app.Activity
import com.privovio.godofwealth.model.userlog.UserLogger
import logtype.ExitLogType

/**
 * Sets an OK result, logs the event and finishes the activity
 *
 * @param activity activity to finish
 */
class FinishResultLambda(private val activity: IncenseStickActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // The result must be set before finish() for the caller to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        UserLogger.logSeekSignEvent(ExitLogType.Button)
        activity.finish()
    }

}

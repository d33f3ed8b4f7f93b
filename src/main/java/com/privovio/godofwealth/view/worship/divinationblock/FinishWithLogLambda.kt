package com.privovio.godofwealth.view.worship.divinationblock

import com.privovio.godofwealth.model.userlog.UserLogger

/**
 * UserLogger.logEvent(9) runs first, while the activity is still unfinished.
 */
class FinishWithLogLambda(private val activity: DivinationBlockActivity) : () -> Unit {
    override fun invoke() {
        UserLogger.logEvent(9)
        activity.finish()
    }
}

package com.privovio.godofwealth.view.worship.divinationblock

import com.privovio.godofwealth.model.userlog.UserLogger

/**
 * Finishes with no call before it, unlike FinishWithLogLambda, which calls UserLogger.logEvent(9) first.
 */
class FinishActivityLambda(private val activity: DivinationBlockActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

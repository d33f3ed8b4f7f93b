package com.privovio.godofwealth.view.worship.divinationblock

/**
 * Finishes with no call before it, unlike FinishWithLogLambda, which calls a_2.s(9) first.
 */
class FinishActivityLambda(private val activity: DivinationBlockActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

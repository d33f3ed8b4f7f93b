/*
 * Runs refresh for the activity; used as the shake callback.
 */
package com.privovio.godofwealth.view.worship.divinationblock

class RefreshLambda(private val activity: DivinationBlockActivity) : () -> Unit {
    override fun invoke() {
        refresh(activity = activity)
    }
}

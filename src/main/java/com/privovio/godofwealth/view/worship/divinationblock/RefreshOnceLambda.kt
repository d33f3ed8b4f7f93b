/*
 * Runs refresh for the activity, ignoring its single Unit argument.
 */
package com.privovio.godofwealth.view.worship.divinationblock

class RefreshOnceLambda(private val activity: DivinationBlockActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        refresh(activity = activity)
    }
}

package com.privovio.godofwealth.view.worship.divinationblock

import androidx.datastore.preferences.protobuf.a_2

/**
 * a_2.s(9) runs first, while the activity is still unfinished.
 */
class FinishWithLogLambda(private val activity: DivinationBlockActivity) : () -> Unit {
    override fun invoke() {
        a_2.s(9)
        activity.finish()
    }
}

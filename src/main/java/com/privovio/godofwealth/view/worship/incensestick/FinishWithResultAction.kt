/*
 * Returns result code 1029 to the caller and closes the activity.
 */
package com.privovio.godofwealth.view.worship.incensestick

class FinishWithResultAction(private val activity: IncenseStickActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(1029)
        activity.finish()
    }
}

/*
 * Builds a fresh IncenseStickSensorListener on each call, with its callback set to the activity's
 * burnListener as read at that moment.
 */
package com.privovio.godofwealth.view.worship.incensestick

class CreateCallbackAction(private val activity: IncenseStickActivity): () -> IncenseStickSensorListener {
    override fun invoke() : IncenseStickSensorListener {
        val listener = IncenseStickSensorListener()
        activity.burnListener.let {
            listener.callback = it
        }
        return listener
    }
}

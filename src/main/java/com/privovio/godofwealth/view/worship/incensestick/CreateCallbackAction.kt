package com.privovio.godofwealth.view.worship.incensestick

class CreateCallbackAction(private val activity: IncenseStickActivity): () -> Any {
    override fun invoke() : Any {
        val listener = IncenseStickSensorListener()
        // The new listener reports to the activity's burnListener before being returned.
        activity.burnListener.let {
            listener.setCallback(it)
        }
        return listener
    }
}

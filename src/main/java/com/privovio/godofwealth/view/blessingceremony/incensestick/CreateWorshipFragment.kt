/*
 * Builds a fresh IncenseStickSensorListener on each call and gives it the activity's callback as
 * it stands at that moment.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick

import com.privovio.godofwealth.view.worship.incensestick.IncenseStickSensorListener

class CreateWorshipFragment(private val activity: BCIncenseStickActivity) :
    Function0<IncenseStickSensorListener> {
    override fun invoke(): IncenseStickSensorListener {
        return IncenseStickSensorListener().apply {
            callback = activity.callback
        }
    }
}

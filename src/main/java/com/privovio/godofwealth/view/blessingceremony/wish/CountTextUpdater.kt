/*
 * Shows the given count as text in the binding's lastView; a null count displays "null".
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import android.widget.TextView

class CountTextUpdater(private val activity:BCWishActivity)  : (Int?) ->Unit{

    override fun invoke(integer: Int?) {
        (activity.binding.lastView as TextView).text = integer.toString()
    }
}

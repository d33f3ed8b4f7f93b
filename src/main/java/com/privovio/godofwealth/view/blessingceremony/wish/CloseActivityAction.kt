/*
 * When invoked, sets result code 880 before finishing, so the caller receives it.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

class CloseActivityAction(private val activity:BCWishActivity) : () -> Unit {

    override fun invoke() {
        activity.setResult(880)
        activity.finish()
    }
    
}

package com.privovio.godofwealth.view.blessingceremony.wish

/**
 * A null count is shown as the text "null".
 */
class CountTextUpdater(private val activity:BCWishActivity)  : (Int?) ->Unit{

    override fun invoke(integer: Int?) {
        activity.binding.lastView.text = integer.toString()
    }
}

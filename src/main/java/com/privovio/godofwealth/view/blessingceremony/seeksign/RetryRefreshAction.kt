/*
 * Runs the view model's daily-reset check with no loading or dialog guard.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

class RetryRefreshAction(private val fragment: SeekSignFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.checkDailyReset()
    }
}

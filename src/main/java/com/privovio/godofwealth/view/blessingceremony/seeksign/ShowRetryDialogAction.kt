/*
 * Runs the daily-reset check through RetryRefreshAction when no SeekSignPoemDialog is attached and
 * nothing is loading; shakes set up by CreateDialogModelAction end here.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.view.worship.seeksign.classical.SeekSignPoemDialog

class ShowRetryDialogAction(private val fragment: SeekSignFragment) : () -> Unit {

    override fun invoke() {
        fragment.run {
            val retryRefreshAction = RetryRefreshAction(this)
            val source = childFragmentManager.findFragmentByTag(SeekSignPoemDialog.TAG)

            if (source != null || viewModel.isLoading)
                return
            retryRefreshAction()
        }
    }
}

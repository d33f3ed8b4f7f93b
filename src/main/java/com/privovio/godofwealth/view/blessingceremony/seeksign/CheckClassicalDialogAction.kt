/*
 * Runs the view model's daily-reset check through RefreshSeekSignAction, but only when no
 * SeekSignPoemDialog is attached to the fragment and no load is running.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.view.worship.seeksign.classical.SeekSignPoemDialog

class CheckClassicalDialogAction(private val fragment: SeekSignFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.run {
            val refreshAction = RefreshSeekSignAction(this)
            val source = childFragmentManager.findFragmentByTag(SeekSignPoemDialog.TAG)

            if (source != null || viewModel.isLoading)
                return

            refreshAction()
        }
    }
}

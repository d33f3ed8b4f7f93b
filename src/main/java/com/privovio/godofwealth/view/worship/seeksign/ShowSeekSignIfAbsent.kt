/*
 * Called with Unit, it starts checkDailyReset only when no SeekSignPoemDialog is in the child
 * manager and no fetch is running. A repeat trigger during a fetch or over an open poem does
 * nothing.
 */
package com.privovio.godofwealth.view.worship.seeksign

import com.privovio.godofwealth.view.worship.seeksign.classical.SeekSignPoemDialog

internal class ShowSeekSignIfAbsent(private val fragment: SeekSignFragment) :
    (Unit) -> Unit {

    override operator fun invoke(data: Unit) {
        fragment.apply {
            val dialog =
                childFragmentManager.findFragmentByTag(SeekSignPoemDialog.TAG)
            if (dialog == null && !viewModel.isLoading) {
                viewModel.checkDailyReset()
            }
        }
    }
}

/*
 * Allows a seek only while the fragment's view model is not loading.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

class SeekSignPredicate(private val fragment: SeekSignFragment) : (Unit) -> Boolean {
    override fun invoke(p1: Unit): Boolean {
        return !fragment.viewModel.isLoading
    }
}

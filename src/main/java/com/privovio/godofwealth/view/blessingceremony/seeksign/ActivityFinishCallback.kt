/*
 * Finishes the fragment's activity with result code 884; both calls are skipped when the fragment
 * has no activity.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

class ActivityFinishCallback(private val fragment: SeekSignFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.activity?.setResult(884)
        fragment.activity?.finish()
    }

}

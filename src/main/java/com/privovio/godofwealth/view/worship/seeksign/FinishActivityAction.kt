/*
 * Function object that, given Unit, finishes the host activity of the fragment it was built with.
 */
package com.privovio.godofwealth.view.worship.seeksign

internal class FinishActivityAction(private val fragment: SeekSignFragment) :
    (Unit) -> Unit {

    override operator fun invoke(data: Unit) {
        fragment.requireActivity().finish()
    }
}

/*
 * Function object that returns true while the fragment's view model is not in the middle of a
 * fetch.
 */
package com.privovio.godofwealth.view.worship.seeksign

internal class IsNotLoadingPredicate(private val fragment: SeekSignFragment) :
    (Unit) -> Boolean {

    override operator fun invoke(data: Unit) : Boolean{
        return !fragment.viewModel.isLoading
    }

}

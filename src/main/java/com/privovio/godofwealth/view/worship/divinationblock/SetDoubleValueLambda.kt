/*
 * Writes each received Double into the view model's mutableResult.
 */
package com.privovio.godofwealth.view.worship.divinationblock

class SetDoubleValueLambda(private val viewModel: DivinationBlockViewModel) : (Double) -> Unit {
    override fun invoke(p1: Double) {
        viewModel.mutableResult.value = p1
    }
}

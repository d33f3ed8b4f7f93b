/*
 * Writes each received Boolean into the view model's mutableRotation.
 */
package com.privovio.godofwealth.view.worship.divinationblock

class SetBooleanValueLambda(private val viewModel: DivinationBlockViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.mutableRotation.value = p1
    }
}

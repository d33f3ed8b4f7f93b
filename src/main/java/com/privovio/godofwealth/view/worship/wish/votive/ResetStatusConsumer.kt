package com.privovio.godofwealth.view.worship.wish.votive

import com.privovio.godofwealth.model.LampOption

/**
 * Resets wishFlow to DEFAULT. The passed value is ignored.
 */
class ResetStatusConsumer(private val viewModel: VotiveViewModel) : (Any) -> Unit {
    override fun invoke(value: Any) {
        viewModel.wishFlow.value = LampOption.DEFAULT
    }
}

package com.privovio.godofwealth.view.worship.wish.votive

import com.privovio.godofwealth.model.LampOption

/**
 * Resets wishFlow to ALTERNATE (the loading cover dismissed) once the thanks are uploaded; DEFAULT
 * here showed a second cover when the delete request had just dismissed the first. The passed
 * value is ignored.
 */
class ResetStatusConsumer(private val viewModel: VotiveViewModel) : (Any) -> Unit {
    override fun invoke(value: Any) {
        viewModel.wishFlow.value = LampOption.ALTERNATE
    }
}

/*
 * Ignores its argument and posts LampOption.DEFAULT to wishFlow; DeleteWishRequest runs it on
 * subscribe, before any response.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import com.privovio.godofwealth.model.LampOption

class SuccessConsumer(private val viewModel: VotiveViewModel) : (Any) -> Unit {
    override fun invoke(value: Any) {
        viewModel.wishFlow.value = LampOption.DEFAULT
    }
}

/*
 * DeleteWishRequest's success consumer: it ignores the response and posts a WishSuccess built from
 * dataSource.isLightedUp to priceFlow.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import com.privovio.godofwealth.view.worship.wish.WishSuccess

class WishLoadedConsumer(private val viewModel: VotiveViewModel) : (Any) -> Unit {
    override fun invoke(value: Any) {
        viewModel.priceFlow.value = WishSuccess(viewModel.dataSource.isLightedUp)
    }
}

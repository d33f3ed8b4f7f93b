/*
 * Success callback that ignores the returned list and posts WishSuccess carrying the login
 * status's lighted-up flag.
 */
package com.privovio.godofwealth.view.worship.wish

class WishListConsumer(
    private val viewModel: WishViewModel
) : (List<*>) -> Unit {

    override fun invoke(wishes: List<*>) {
        val param = viewModel.loginStatus.isLightedUp
        val result = WishSuccess(param)
        viewModel.submitEvent.value = result
    }
}

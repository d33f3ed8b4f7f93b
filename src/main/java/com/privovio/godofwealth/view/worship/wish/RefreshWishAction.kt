/*
 * Triggers the view model's submit, then shows the forum hint only when consumeForumHintFlag
 * returns true.
 */
package com.privovio.godofwealth.view.worship.wish

internal class RefreshWishAction(
    private val activity: WishActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onSubmitClick()

        when (activity.viewModel.consumeForumHintFlag()) {
            true -> WishActivity.showForumHint(activity)
            false -> {}
        }


        return
    }
}

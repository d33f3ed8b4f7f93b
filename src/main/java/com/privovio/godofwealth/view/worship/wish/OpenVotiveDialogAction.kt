/*
 * Action that asks WishActivity to show the votive dialog with action type 0.
 */
package com.privovio.godofwealth.view.worship.wish

class OpenVotiveDialogAction(
    private val activity: WishActivity
) : () -> Unit {

    private val actionType = 0

    override fun invoke() {
        WishActivity.showVotiveDialog(actionType, activity)
    }
}

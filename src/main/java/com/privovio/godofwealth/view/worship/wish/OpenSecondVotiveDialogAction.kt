/*
 * Action that asks WishActivity to show the votive dialog with action type 1.
 */
package com.privovio.godofwealth.view.worship.wish

class OpenSecondVotiveDialogAction(
    private val activity: WishActivity
) : () -> Unit {

    private val actionType = 1

    override fun invoke() {
        WishActivity.showVotiveDialog(actionType, activity)
    }
}

/*
 * Closes the edit dialog, then runs the submit action through the fragment manager. The submitted
 * string itself is not read here.
 */
package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.view.worship.wish.edit.OthersWishEditDialog
import gl.runWithFragmentManager

internal class EditOthersWishSubmitHandler(
    private val editOthersWishDialog: OthersWishEditDialog,
    private val activity: WishActivity,
    action: SubmitOthersWishAction
) : (String) -> Unit {
    private val action: () -> Any = action

    override fun invoke(p: String) {
        editOthersWishDialog.dismiss()
        activity.supportFragmentManager.runWithFragmentManager(action)
    }
}

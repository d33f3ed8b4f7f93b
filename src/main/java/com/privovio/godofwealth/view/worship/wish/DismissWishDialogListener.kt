/*
 * Dialog callback that ignores the dialog it receives and only triggers the view model's submit
 * click.
 */
package com.privovio.godofwealth.view.worship.wish

import android.content.DialogInterface

class DismissWishDialogListener(
    private val activity: WishActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.viewModel.onSubmitClick()
    }
}

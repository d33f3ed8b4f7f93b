/*
 * Dialog callback that submits through the view model, then hands result code 1077 back to the
 * caller and closes WishActivity.
 */
package com.privovio.godofwealth.view.worship.wish

import android.content.DialogInterface

class ForumRedirectClickListener(
    private val activity: WishActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.viewModel.onSubmitClick()

        activity.setResult(1077)
        activity.finish()
    }
}

package com.privovio.godofwealth.view.forum.entireforum

import com.privovio.WuCaiShen.R
import androidx.appcompat.app.AlertDialog

class LoginAlertBuilder(private val fragment: EntireForumFragment) : (AlertDialog.Builder) -> Unit {
    override fun invoke(alertBuilder: AlertDialog.Builder) {
        alertBuilder.apply {
            // The login text confirms through LoginDialogConfirmHandler; the acknowledge text only
            // closes the dialog.
            setPositiveButton(R.string.login_in) { dialog, _ -> LoginDialogConfirmHandler(fragment)(dialog) }
            setNegativeButton(R.string.i_know, null)
        }
    }
}

/*
 * Fills an AlertDialog.Builder with the title, the message only when it is non-null, and one
 * positive button; it never creates or shows the dialog.
 */
package com.privovio.godofwealth.view.lightup.edit

import android.content.DialogInterface
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import androidx.appcompat.app.AlertDialog

class AlertDialogShower(private val title: String, private val message: String?) :
    (AlertDialog.Builder) -> Unit {

    override fun invoke(alert: AlertDialog.Builder) {
        alert.setTitle(title)
        message?.let {
            alert.setMessage(it)
        }
        alert.setPositiveButton(R.string.i_know, null)
    }

}

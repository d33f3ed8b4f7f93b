package com.privovio.godofwealth.view.lightup.edit

import android.content.DialogInterface
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import org.jetbrains.anko.AlertBuilder

/**
 * With a null message the alert shows only the title and the button.
 */
class AlertDialogShower(private val title: String, private val message: String?) :
    (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.title = title
        message?.let {
            alert.message = it
        }
        alert.positiveButton(R.string.i_know, ActionCallbacks.dialogButtonClick)
    }

}

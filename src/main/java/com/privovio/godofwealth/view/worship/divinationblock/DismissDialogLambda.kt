/*
 * On dismissal, logs event 7, asks the view model to reload, shows the content layout again, and
 * only then dismisses the result dialog.
 */
package com.privovio.godofwealth.view.worship.divinationblock

import android.view.View
import com.privovio.godofwealth.model.userlog.UserLogger
import divination.ui.DivinationBlockResultDialog

class DismissDialogLambda(private val activity: DivinationBlockActivity, private val dialog: DivinationBlockResultDialog) : () -> Unit {
    override fun invoke() {
        UserLogger.logEvent(7)
        activity.viewModel.reload()
        activity.binding.contentLayout.visibility = View.VISIBLE
        dialog.dismiss()
    }
}

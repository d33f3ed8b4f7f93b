package com.privovio.godofwealth.view.worship.divinationblock

import android.view.View
import androidx.datastore.preferences.protobuf.a_2
import divination.ui.DivinationBlockResultDialog

class DismissDialogLambda(private val activity: DivinationBlockActivity, private val dialog: DivinationBlockResultDialog) : () -> Unit {
    override fun invoke() {
        // Runs first, so if it throws, nothing is reloaded, the content stays hidden and the
        // dialog stays open.
        a_2.s(7)
        activity.viewModel.reload()
        activity.binding.contentLayout.visibility = View.VISIBLE
        dialog.dismiss()
    }
}

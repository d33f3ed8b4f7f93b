package com.privovio.godofwealth.view.launch

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R

/**
 * The launch error dialog: it cannot be cancelled, and confirm leaves the app.
 */
class ErrorDialogCallback(
  private val activity: LaunchActivity
) : (AlertDialog.Builder) -> Unit {
  override fun invoke(builder: AlertDialog.Builder) {
    builder.setCancelable(false)
    builder.setPositiveButton(R.string.confirm) { _, _ -> activity.finish() }
  }
}

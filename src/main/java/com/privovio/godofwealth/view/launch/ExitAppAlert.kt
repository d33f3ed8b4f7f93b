/*
 * Makes the dialog non-cancelable and gives it only a confirm button, which finishes
 * LaunchActivity. The user cannot go on past this dialog.
 */
package com.privovio.godofwealth.view.launch

import com.privovio.WuCaiShen.R
import androidx.appcompat.app.AlertDialog

internal class ExitAppAlert(
  private val activity: LaunchActivity
) : (AlertDialog.Builder) -> Unit {
  override fun invoke(builder: AlertDialog.Builder) {
    with(builder) {
      setCancelable(false)
      setPositiveButton(
        R.string.confirm
      ) { _, _ ->
        activity.finish()
      }
    }
  }
}

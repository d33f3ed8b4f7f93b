package com.privovio.godofwealth.view.launch

import com.privovio.WuCaiShen.R
import dialog.AlertBuilder

internal class ExitAppAlert(
  private val activity: LaunchActivity
) : (AlertBuilder) -> Unit {
  override fun invoke(builder: AlertBuilder) {
    with(builder) {
      // The dialog cannot be cancelled, so confirm, which finishes the activity, is the only way
      // to close it.
      setNotCancelable()
      positiveButton(
        R.string.confirm
      ) {
        activity.finish()
      }
    }
  }
}

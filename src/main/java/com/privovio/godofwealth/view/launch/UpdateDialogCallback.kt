package com.privovio.godofwealth.view.launch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R
import launchstate.LaunchEvent

/**
 * The update dialog: confirm opens the app's store page and leaves, cancel goes on to login.
 */
class UpdateDialogCallback(
  private val activity: LaunchActivity,
  private val event: LaunchEvent
) : (AlertDialog.Builder) -> Unit {
  override fun invoke(builder: AlertDialog.Builder) {
    builder.setCancelable(false)
    builder.setNegativeButton(R.string.cancel) { _, _ -> activity.initLoginProvider() }
    builder.setPositiveButton(R.string.confirm) { _, _ ->
      try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
      } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
      }
      activity.finish()
    }
  }
}

/*
 * Configures a non-cancelable update dialog from an UpdateRequired status. For a forced update,
 * the only button opens the Play Store listing for this package and closes the activity.
 * Otherwise, cancel continues to login and confirm opens the store.
 */
package com.privovio.godofwealth.view.launch

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R
import status.LaunchStatus
import status.UpdateRequired

class VersionStatusAlert(
  private val activity: LaunchActivity,
  private val event: LaunchStatus
) : (AlertDialog.Builder) -> Unit {
  override fun invoke(builder: AlertDialog.Builder) {
    builder.run {
      setCancelable(false)
      // The status is cast to UpdateRequired, so this alert only accepts that subtype.
      if ((event as UpdateRequired).isForceUpdate) {
        setPositiveButton(
          R.string.confirm
        ) { _, _ ->
          val packageName = activity.packageName
          // runCatching swallows a failure to open the market link, for example when no store app
          // is installed. The activity finishes either way.
          runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
          activity.finish()
        }
      } else {
        // Skipping the optional update goes on to the normal login flow, just like status code 1.
        setNegativeButton(
          R.string.cancel
        ) { _, _ ->
          activity.initLoginProvider()
        }

        setPositiveButton(
          R.string.confirm
        ) { _, _ ->
          val packageName = activity.packageName
          runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
          activity.finish()
        }
      }
    }
  }
}

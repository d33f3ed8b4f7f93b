package com.privovio.godofwealth.view.launch

import com.bumptech.glide.c_2
import com.privovio.WuCaiShen.R
import dialog.AlertBuilder
import status.LaunchStatus
import status.UpdateRequired

class VersionStatusAlert(
  private val activity: LaunchActivity,
  private val event: LaunchStatus
) : (AlertBuilder) -> Unit {
  override fun invoke(builder: AlertBuilder) {
    builder.run {
      setNotCancelable()
      // The cast throws unless the event is UpdateRequired, so only pass that type.
      if ((event as UpdateRequired).isForceUpdate) {
        positiveButton(
          R.string.confirm
        ) {
          val packageName = activity.packageName
          c_2.r(activity, packageName, null)
          activity.finish()
        }
      } else {
        // Only an optional update offers cancel. Cancel goes on to login instead of leaving the
        // app.
        negativeButton(
          R.string.cancel
        ) {
          activity.initLoginProvider()
        }

        positiveButton(
          R.string.confirm
        ) {
          val packageName = activity.packageName
          c_2.r(activity, packageName, null)
          activity.finish()
        }
      }
    }
  }
}

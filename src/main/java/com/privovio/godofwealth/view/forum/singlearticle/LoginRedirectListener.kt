/*
 * When called with a dialog, builds a login intent that carries a new LoginSuccess. It starts that
 * intent for a result with request code 100, so the result comes back to SingleArticleActivity.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import android.content.DialogInterface
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import app.launcher.LauncherUtils

/**
 * Opens the login page and waits for its result.
 */
internal class LoginRedirectListener(
  val activity: SingleArticleActivity
) : (DialogInterface) -> Unit {

  override fun invoke(dialog: DialogInterface) {
    val params = LoginSuccess()

    val intent = LauncherUtils.createLoginIntent(
      activity, params
    )

    activity.startActivityForResult(
      intent,
      100
    )
  }
}

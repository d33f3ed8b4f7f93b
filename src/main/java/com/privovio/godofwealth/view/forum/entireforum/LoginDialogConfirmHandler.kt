/*
 * Starts the login screen from the login dialog's confirm button.
 */
package com.privovio.godofwealth.view.forum.entireforum

import android.content.DialogInterface
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import app.launcher.LauncherUtils

class LoginDialogConfirmHandler(private val fragment: EntireForumFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // requireActivity throws once the fragment is detached, so a late tap does nothing. The
        // result returns to the fragment with request code 100.
        if (fragment.isAdded) {
            val activity = fragment.requireActivity()
            fragment.startActivityForResult(LauncherUtils.createLoginIntent(activity, LoginSuccess()), 100)
        }
    }
}

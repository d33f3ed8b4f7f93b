/*
 * Starts the login activity from the fragment for a result with request code 100. A LoginSuccess
 * instance is passed to the intent factory, and the fragment must be attached.
 */
package com.privovio.godofwealth.view.forum

import android.content.DialogInterface
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import kotlin.jvm.internal.Lambda
import app.launcher.LauncherUtils

class LoginDialogLambda(
    private val fragment: ForumFragment
) : Lambda<Unit>(1), (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface) {
        fragment.startActivityForResult(
            LauncherUtils.createLoginIntent(fragment.requireActivity(), LoginSuccess()),
            100
        )
    }
}

/*
 * Starts the login activity when the positive button is pressed. The result comes back to the
 * fragment's onActivityResult with request code 100.
 */
package com.privovio.godofwealth.view.fortune

import android.content.DialogInterface
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import app.launcher.LauncherUtils
import kotlin.jvm.internal.Lambda

class LoginPositiveLambda(
    private val fragment: FortuneFragment
): Lambda<Unit>(1), (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        // requireActivity would throw on a detached fragment, so the tap is ignored in that case.
        if (fragment.isAdded) {
            val activity = fragment.requireActivity()
            fragment.startActivityForResult(LauncherUtils.createLoginIntent(activity, LoginSuccess()), 100)
        }
    }
}

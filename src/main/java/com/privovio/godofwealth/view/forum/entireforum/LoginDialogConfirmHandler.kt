package com.privovio.godofwealth.view.forum.entireforum

import android.content.DialogInterface
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import kotlin.jvm.internal.k_2

class LoginDialogConfirmHandler(private val fragment: EntireForumFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // Checked first because requireActivity throws when the fragment is not attached.
        if (fragment.isAdded) {
            val activity = fragment.requireActivity()
            k_2.L(fragment, activity, LoginSuccess())
        }
    }
}

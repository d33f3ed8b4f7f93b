package com.privovio.godofwealth.view.forum

import android.content.DialogInterface
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2

class LoginDialogLambda(
    private val fragment: ForumFragment
) : Lambda<Unit>(1), (DialogInterface) -> Unit {
    /**
     * The dialog argument is unused; requireActivity throws if the fragment is detached.
     */
    override fun invoke(p1: DialogInterface) {
        k_2.L(
            fragment,
            fragment.requireActivity(),
            LoginSuccess()
        )
    }
}

package com.privovio.godofwealth.view.forum

import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import kotlin.jvm.internal.Lambda

class LoginAlertLambda(
    private val fragment: ForumFragment
) : Lambda<Unit>(1), (en.b) -> Unit {
    /**
     * Agree runs LoginDialogLambda for this fragment. Not agree uses the shared notAgreeCallback.
     */
    override fun invoke(p1: en.b) {
        p1.b(
            R.string.agree,
            LoginDialogLambda(
                fragment = fragment
            )
        )
        p1.a(
            R.string.not_agree,
            ActionCallbacks.notAgreeCallback
        )
    }
}

package com.privovio.godofwealth.view.forum.entireforum

import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import en.b

class LoginAlertBuilder(private val fragment: EntireForumFragment) : (b) -> Unit {
    override fun invoke(alertBuilder: b) {
        alertBuilder.apply {
            // The login text confirms through LoginDialogConfirmHandler; the acknowledge text uses
            // the shared negative action.
            b(R.string.login_in, LoginDialogConfirmHandler(fragment))
            a(R.string.i_know, ActionCallbacks.negativeButtonAction)
        }
    }
}

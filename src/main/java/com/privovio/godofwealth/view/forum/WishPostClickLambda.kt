/*
 * Handles the wish-post click by recording a tagged log line and an AppEvent, then branching on
 * the repository's login state. A logged-out user sees a login prompt whose buttons come from
 * LoginAlertLambda, so agreeing leads to the login screen. A logged-in user goes straight to
 * EditArticleActivity with request code 555.
 */
package com.privovio.godofwealth.view.forum

import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.forum.editarticle.EditArticleActivity
import kotlin.jvm.internal.Lambda
import logging.AppLogger
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.prayer.AppEvent
import app.login.session.LoggedInState
import app.login.session.LoggedOutState

class WishPostClickLambda(
    private val fragment: ForumFragment
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        AppLogger.logTagged(
            "trackingIssue",
            "forum_wish_post_click"
        )

        UserLogger.logEvent(AppEvent(17))

        fragment.forumViewModel.forumRepository.loginState.let { loginState ->
            fragment.requireActivity().let { activity ->
                when(loginState) {
                    LoggedOutState.INSTANCE -> {
                        AlertDialog.Builder(activity)
                            .setMessage(R.string.forum_please_login_message)
                            .also(LoginAlertLambda(
                                fragment = fragment
                            ))
                            .show()
                    }
                    LoggedInState.INSTANCE -> {
                        Intent(
                            activity,
                            EditArticleActivity::class.java
                        ).let { intent ->
                            fragment.startActivityForResult(intent, 555)
                        }
                    }
                }
            }
        }
    }
}

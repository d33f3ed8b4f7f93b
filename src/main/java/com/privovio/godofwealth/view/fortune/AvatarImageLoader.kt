/*
 * Loads the member's head image into the fortune screen's headImageView, cropped to a circle. The
 * remote image is used only when the session is logged in and headImage is non-empty; otherwise
 * the default drawable is shown.
 */
package com.privovio.godofwealth.view.fortune

import android.widget.ImageView
import com.privovio.WuCaiShen.R
import com.bumptech.glide.Glide
import app.login.session.LoggedInState
import app.login.session.LoginSession

class AvatarImageLoader(private val fragment: FortuneFragment) : (LoginSession) -> Unit {
    override fun invoke(loginSession: LoginSession) {
        val headImage: String = loginSession.headImage
        val isLoginState = loginSession.getLoginState() is LoggedInState
        // For example, a logged-in session with an empty headImage still falls through to the
        // default image.
        if (isLoginState && headImage.isNotEmpty()) {
            Glide.with(fragment)
                .load(headImage)
                .dontAnimate()
                .circleCrop()
                .into(fragment.binding.headImageView)
        } else {
            Glide.with(fragment)
                .load(R.drawable.default_member_head)
                .circleCrop()
                .into(fragment.binding.headImageView)
        }
    }
}

package com.privovio.godofwealth.view.fortune

import android.widget.ImageView
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.GlideApp
import app.login.session.LoggedInState
import app.login.session.LoginSession

class AvatarImageLoader(private val fragment: FortuneFragment) : (LoginSession) -> Unit {
    override fun invoke(loginSession: LoginSession) {
        val headImage: String = loginSession.headImage
        val isLoginState = loginSession.getLoginState() is LoggedInState
        // Loads the remote avatar only for a logged-in session with a non-empty URL. Otherwise the
        // default head drawable replaces whatever was shown.
        if (isLoginState && headImage.isNotEmpty()) {
            GlideApp.with(fragment)
                .load(headImage)
                .i()
                .g(k0.p_2.a)
                .x()
                .P(y0.f_2.D())
                .into(fragment.binding!!.headerView as ImageView)
        } else {
            GlideApp.with(fragment)
                .load(R.drawable.default_member_head)
                .g(k0.p_2.a)
                .x()
                .P(y0.f_2.D())
                .into(fragment.binding!!.headerView as ImageView)
        }
    }
}

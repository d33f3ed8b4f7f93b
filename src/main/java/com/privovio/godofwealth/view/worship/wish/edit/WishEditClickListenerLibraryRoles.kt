package com.privovio.godofwealth.view.worship.wish.edit

import android.view.View
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessFragment
import android.view.ViewTreeObserver
import com.facebook.FacebookButtonBase
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * The click roles R8 merged into WishEditClickListener that only library internals reach (the
 * Facebook login button and device-auth dialog, a tooltip popup, Material's date picker); they call
 * obfuscated library internals that the real libraries don't expose, so this file stays on the
 * left-out list. Role 2 (the login library's flow-success button) is another version's: nothing
 * creates it, and it reads the fragment's private state.
 */
class WishEditClickListenerLibraryRoles(val owner: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(clickType) {
            // clickType 2 reloads arguments before acting. The login state passed is null when
            // there is no login activity.
            2 -> {
                val target = owner as FlowSuccessFragment
                target.run {
                    loadArguments()
                    viewModel.onAction(loginState = loginActivity?.loginState)
                }
            }
            // clickType 4 logs only when the check passes. d takes precedence over c, and when
            // neither is set nothing more happens.
            4 -> {
                val target = owner as FacebookButtonBase
                val view = v
                val context = target.context
                val logger = ta.q(
                    context,
                    null
                )
                if (sa.o0.a()) {
                    logger.a.b(target.b, null)
                }
                if (target.d != null) {
                    target.d!!.onClick(view)
                } else if (target.c != null) {
                    target.c!!.onClick(view)
                }
            }
            5 -> {
                val target = owner as jb.u1
                target.cancel()
            }
            6 -> {
                val target = owner as DeviceAuthDialog
                target.x()
            }
            // The scroll listener is removed before dismissing. A null view skips the removal, and
            // a null e skips the dismiss.
            7 -> {
                val target = owner as sb.l
                val view = target.b.get()
                val viewTreeObserver: ViewTreeObserver? = view?.viewTreeObserver
                viewTreeObserver?.removeOnScrollChangedListener(target.h)
                target.e?.dismiss()
            }
            else -> {
                val target = owner as MaterialDatePicker<*>
                MaterialDatePicker.t(target, v)
            }
        }
    }
}

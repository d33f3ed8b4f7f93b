/*
 * Function object that returns the fragment it was built with, the same instance on each call.
 */
package com.privovio.loginlibrary.view.forgotpassword

import androidx.fragment.app.Fragment

internal class ForgotPasswordFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
     return fragment
    }
}

/*
 * Wraps a fixed Fragment as a function so it can be passed wherever a ViewModel owner producer is
 * expected.
 */
package com.privovio.loginlibrary.view.login

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment:Fragment):()->Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}

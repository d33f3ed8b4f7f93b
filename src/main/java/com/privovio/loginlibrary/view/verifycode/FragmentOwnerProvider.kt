/*
 * A no-argument function that returns the fragment given at construction on every call.
 */
package com.privovio.loginlibrary.view.verifycode

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Returns, on every invoke, the same fragment it was built with.
 */
package com.privovio.loginlibrary.view.registery

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {

        return fragment
    }
}

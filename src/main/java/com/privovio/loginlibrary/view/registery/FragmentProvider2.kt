/*
 * Returns the captured fragment on every call, so it fits where a () -> ViewModelStoreOwner is
 * expected.
 */
package com.privovio.loginlibrary.view.registery

import androidx.fragment.app.Fragment

internal class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

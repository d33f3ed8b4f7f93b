package com.privovio.loginlibrary.view.password

import androidx.fragment.app.Fragment

// Supplies the fragment the view model is obtained for.
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same instance on every call, never a new fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Returns the fragment it was built with, which serves as a view-model store owner.
 */
package com.privovio.godofwealth.view.lightup

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val viewModel: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModel
    }
}

/*
 * Returns the same Fragment on every call; ResolveWorshipViewModelProvider uses it as the
 * view-model store owner.
 */
package com.privovio.godofwealth.view.worship

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Returns the fragment itself, to act as its own ViewModelStoreOwner.
 */
package com.privovio.godofwealth.view.fortune

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

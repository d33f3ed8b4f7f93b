/*
 * Supplier returning the wrapped fragment; WebsiteViewModelProvider reads its viewModelStore.
 */
package com.privovio.godofwealth.view.billing.pay

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

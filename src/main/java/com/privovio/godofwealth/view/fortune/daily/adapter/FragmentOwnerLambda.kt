/*
 * Returns the wrapped fragment, which fits the () -> ViewModelStoreOwner owner producer that
 * ViewModelLazyLambda takes.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

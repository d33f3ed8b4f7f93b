package com.privovio.godofwealth.view.almanac.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the fragment's host activity as view model store owner. */
class ParentActivityProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * Throws IllegalStateException when the fragment has no host activity; invoke only while
     * attached.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

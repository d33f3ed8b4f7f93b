package com.privovio.godofwealth.view.almanac.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the fragment's host activity as view model store owner. */
class RequireActivityProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * requireActivity() throws if the fragment is not attached, so call this only while attached.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

package com.privovio.godofwealth.view.almanac.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity on demand. requireActivity throws IllegalStateException if
 * the fragment is not attached when this is invoked.
 */
internal class FragmentActivityProvider(private val fragment: Fragment): Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

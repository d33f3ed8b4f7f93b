/*
 * Returns the fragment's activity and throws if the fragment is not attached.
 */
package com.privovio.godofwealth.view.fortune

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class FragmentActivityProvider(
    private val fragment: Fragment
) : Lambda<FragmentActivity>(0), () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

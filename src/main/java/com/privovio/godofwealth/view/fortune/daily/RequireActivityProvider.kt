/*
 * Gives back the fragment's attached activity each time it is invoked; throws when there is none.
 */
package com.privovio.godofwealth.view.fortune.daily

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

/*
 * Supplies a fragment's host activity as a function, resolved afresh at each call.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}

/*
 * Returns the fragment's host activity, and throws if the fragment is not attached.
 */
package com.privovio.godofwealth.view.worship.wish

import androidx.fragment.app.Fragment

internal class RequireActivityProvider(
    private val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity()
    }
}

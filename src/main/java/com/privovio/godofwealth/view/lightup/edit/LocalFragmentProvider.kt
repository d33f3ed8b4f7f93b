/*
 * Returns the fragment it was built with, as Any, on every call.
 */
package com.privovio.godofwealth.view.lightup.edit

import androidx.fragment.app.Fragment

class LocalFragmentProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}

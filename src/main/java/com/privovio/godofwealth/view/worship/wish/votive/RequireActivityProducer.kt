/*
 * Returns the host activity; requireActivity() throws IllegalStateException when the fragment is
 * not attached.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import androidx.fragment.app.Fragment

class RequireActivityProducer(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        return fragment.requireActivity()
    }
}

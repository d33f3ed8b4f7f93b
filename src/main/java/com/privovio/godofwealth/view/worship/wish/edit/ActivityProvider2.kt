/*
 * Returns the fragment's current activity on every call, throwing if the fragment has no activity.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.fragment.app.Fragment

class ActivityProvider2(private val fragment: Fragment): () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity()
    }

}

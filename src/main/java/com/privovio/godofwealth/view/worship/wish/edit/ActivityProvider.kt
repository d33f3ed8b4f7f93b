/*
 * Supplies the host fragment's activity each time it is invoked; requireActivity throws when the
 * fragment is detached.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.fragment.app.Fragment

class ActivityProvider(private val fragment: Fragment): () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity()
    }
}

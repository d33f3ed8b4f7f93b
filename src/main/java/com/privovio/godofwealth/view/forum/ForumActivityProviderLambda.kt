/*
 * Supplies the captured fragment's host activity each time it is called; requireActivity throws if
 * the fragment is not attached at that moment.
 */
package com.privovio.godofwealth.view.forum

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class ForumActivityProviderLambda(
    private val fragment: Fragment
) : Lambda<FragmentActivity>(0), () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}

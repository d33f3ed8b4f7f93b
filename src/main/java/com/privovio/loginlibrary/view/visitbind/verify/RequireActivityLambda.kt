/*
 * Returns the fragment's host activity and throws IllegalStateException when the fragment is not
 * attached at call time.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityLambda(private val fragment: Fragment) : Function0<FragmentActivity>{
    override fun invoke(): FragmentActivity {
        val res = fragment.requireActivity()
        return res
    }
}

/*
 * Returns the same fixed fragment every time it is invoked.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

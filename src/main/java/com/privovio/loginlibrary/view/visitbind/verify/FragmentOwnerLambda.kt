/*
 * Returns its fragment, so view models resolved with it are scoped to that fragment.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}

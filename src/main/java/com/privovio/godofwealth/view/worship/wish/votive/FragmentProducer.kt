/*
 * Returns the given fragment so ViewModelProducer can use it as its ViewModelStoreOwner.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}

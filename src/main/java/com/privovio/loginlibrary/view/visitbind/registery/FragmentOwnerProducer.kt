package com.privovio.loginlibrary.view.visitbind.registery

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class FragmentOwnerProducer(private val thisViewModel: Fragment) : () -> Fragment {

    /**
     * Each call returns this same fragment, so the view model is scoped to it.
     */
    override fun invoke(): Fragment {
        return thisViewModel
    }
}

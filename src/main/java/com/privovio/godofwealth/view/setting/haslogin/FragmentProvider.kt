/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package com.privovio.godofwealth.view.setting.haslogin

import androidx.fragment.app.Fragment

/**
 * fragment 提供者
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

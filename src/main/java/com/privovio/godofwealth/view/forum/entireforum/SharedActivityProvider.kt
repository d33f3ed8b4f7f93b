/*
 * Returns the fragment's host activity; requireActivity throws if none is attached.
 */
package com.privovio.godofwealth.view.forum.entireforum

class SharedActivityProvider(private val fragment: androidx.fragment.app.Fragment) : () -> androidx.fragment.app.FragmentActivity {
    override fun invoke(): androidx.fragment.app.FragmentActivity {
        return fragment.requireActivity()
    }
}

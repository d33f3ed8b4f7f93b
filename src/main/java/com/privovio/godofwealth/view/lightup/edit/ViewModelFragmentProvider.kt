/*
 * Returns its fragment unchanged; LightUpEditViewModelFactory casts it to ViewModelStoreOwner.
 */
package com.privovio.godofwealth.view.lightup.edit

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}

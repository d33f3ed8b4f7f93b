/*
 * Hands back the wrapped fragment itself, which ViewModelFactory casts to a ViewModelStoreOwner.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): () -> Any {
    override fun invoke(): Any {
        return fragment
    }

}

/*
 * Resolves a WishViewModel from the view-model store of the activity given by ActivityProvider,
 * not from the fragment's own store, using the fragment only for default extras and the scope
 * passed on.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.worship.wish.WishViewModel

class SharedViewModelFactory(private val fragment: Fragment, private val owner: ActivityProvider): al.a_2 {
    override fun invoke(): Any {
        // requireActivity yields a FragmentActivity, which is a ViewModelStoreOwner, so the cast
        // holds while the fragment is attached.
        return (owner.invoke() as ViewModelStoreOwner).viewModelStore.let { viewModelStore ->
            ((extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras).let { creationExtras ->
                hn.a_2.a(WishViewModel::class, viewModelStore, creationExtras, qualifier, kotlin.jvm.internal.k_2.u(fragment), parameters)
            }
        }
    }

    /**
     * All three are fixed at null, so the fragment's default creation extras are always used and
     * no qualifier or parameters reach hn.a_2.a.
     */
    private val qualifier: qn.a_2? = null
    private val extrasProducer: al.a_2? = null
    private val parameters: al.a_2? = null
}

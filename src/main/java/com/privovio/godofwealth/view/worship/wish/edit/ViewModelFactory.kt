/*
 * Resolves an OthersWishEditViewModel from the fragment's own store, given by FragmentProvider,
 * and passes ImageListProvider as the parameters producer.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(private val fragment: Fragment, private val ownerProducer: FragmentProvider, private val parameters: ImageListProvider): al.a_2 {
    override fun invoke(): Any {
        // FragmentProvider returns an AndroidX Fragment, which is a ViewModelStoreOwner, so this
        // cast holds.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore.let { viewModelStore ->
            ((extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras).let { creationExtras ->
                hn.a_2.a(OthersWishEditViewModel::class, viewModelStore, creationExtras, qualifier, kotlin.jvm.internal.k_2.u(fragment), parameters)
            }
        }
    }

    /**
     * Both are fixed at null, so the fragment's default creation extras are always used and no
     * qualifier is passed.
     */
    private val qualifier: qn.a_2? = null
    private val extrasProducer: al.a_2? = null

}

package com.privovio.godofwealth.view.worship.wish.votive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.worship.wish.WishViewModel
import qualifier.KoinQualifier
import viewmodelresolver.KoinResolver

/**
 * Resolves WishViewModel in the activity's ViewModelStore, so this dialog shares one instance with
 * other fragments of the same activity.
 */
class SharedViewModelProducer(
    private val fragment: Fragment,
    private val owner: RequireActivityProducer
) : Function0<WishViewModel> {
    /**
     * qualifier, extrasProducer and parameters are always null, so resolution uses the fragment's
     * default extras, no qualifier and no parameters.
     */
    private val qualifier: KoinQualifier? = null

    private val extrasProducer: (() -> CreationExtras)? = null


    private val parameters: (() -> Any)? = null

    override fun invoke(): WishViewModel {
        return (owner() as ViewModelStoreOwner)
            .viewModelStore
            .let { viewModelStore ->
                val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
                val scope = kotlin.jvm.internal.k_2.u(fragment)
                KoinResolver.resolveViewModel(
                    WishViewModel::class,
                    viewModelStore,
                    defaultExtras,
                    qualifier,
                    scope,
                    parameters
                )
            }
    }
}

package com.privovio.godofwealth.view.worship.wish.votive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import qualifier.KoinQualifier
import viewmodelresolver.KoinResolver

/**
 * Resolves VotiveViewModel in the dialog's own ViewModelStore, passing what ParametersProducer
 * yields as construction parameters.
 */
class ViewModelProducer(
    private val fragment: Fragment,
    private val ownerProducer: FragmentProducer,
    private val parameters: ParametersProducer
) : Function0<VotiveViewModel> {
    private val qualifier: KoinQualifier? = null

    private val extrasProducer: (() -> CreationExtras)? = null


    override fun invoke(): VotiveViewModel {
        // The owner must be a ViewModelStoreOwner for this cast to succeed. FragmentProducer
        // returns a Fragment, which is one.
        return (ownerProducer() as ViewModelStoreOwner)
            .viewModelStore
            .let { viewModelStore ->
                val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
                val scope = kotlin.jvm.internal.k_2.u(fragment)
                KoinResolver.resolveViewModel(
                    VotiveViewModel::class,
                    viewModelStore,
                    defaultExtras,
                    qualifier,
                    scope,
                    parameters
                )
            }
    }
}

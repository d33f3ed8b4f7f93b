package com.privovio.loginlibrary.view.visitbind.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import di.KoinQualifier
import viewmodel.resolveViewModel

/**
 * Resolves VerifyViewModel from the fragment's own store, with parameters from
 * ViewModelParamsLambda.
 */
class VisitBindViewModelLambda(
    private val fragment: Fragment,
    private val ownerProducer: FragmentOwnerLambda,
    private val parameters: ViewModelParamsLambda

) : Function0<VerifyViewModel>{
    /**
     * Never assigned, so resolution uses no qualifier and the fragment's default creation extras.
     */
    private var qualifier: KoinQualifier? = null
    private var extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): VerifyViewModel {
        val res = {
            ownerProducer()
        }.invoke().getViewModelStore()
        val res2 = {
            extrasProducer?.invoke()
        }.invoke()
        val res3 = {
            res2 ?: fragment.getDefaultViewModelCreationExtras()
        }.invoke()
        val res4 = kotlin.jvm.internal.k_2.u(fragment)
        val res8 = resolveViewModel(VerifyViewModel::class, res, res3, qualifier, res4, parameters)
        return res8
    }
}

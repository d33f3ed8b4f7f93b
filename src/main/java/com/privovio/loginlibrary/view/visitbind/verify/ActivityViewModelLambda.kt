package com.privovio.loginlibrary.view.visitbind.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import di.KoinQualifier
import org.koin.core.parameter.ParametersHolder
import viewmodel.resolveViewModel

/**
 * Resolves VisitBindBaseViewModel from the activity's store, so every fragment of that activity
 * gets the same instance.
 */
class ActivityViewModelLambda(
    private val fragment: Fragment,
    private val ownerProducer: RequireActivityLambda

) : Function0<VisitBindBaseViewModel> {
    /**
     * qualifier, extrasProducer and parameters are never assigned here, so they are always null.
     */
    private var qualifier: KoinQualifier? = null
    private var extrasProducer: (() -> CreationExtras?)? = null
    private var parameters: (() -> ParametersHolder?)? = null

    override fun invoke(): VisitBindBaseViewModel {
        val res = {
            ownerProducer()
        }.invoke().viewModelStore
        val res2 = {
            extrasProducer?.invoke()
        }.invoke()
        // With no extras producer, the fragment's default creation extras are used.
        val res3 = {
            res2 ?: fragment.getDefaultViewModelCreationExtras()
        }.invoke()
        val res4 = kotlin.jvm.internal.k_2.u(fragment)
        val res8 = resolveViewModel(VisitBindBaseViewModel::class, res, res3, qualifier, res4, parameters)
        return res8
    }
}

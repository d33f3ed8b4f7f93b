/*
 * Resolves the VerifyViewModel through Koin in the fragment's own ViewModelStore, with
 * FragmentOwnerLambda as the store owner. When the view model is first created,
 * ViewModelParamsLambda supplies its VerifyData parameters. An instance that already exists in the
 * store is returned as it is, and the parameters are not used.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier as KoinQualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class VisitBindViewModelLambda(
    private val fragment: Fragment,
    private val ownerProducer: FragmentOwnerLambda,
    private val parameters: ViewModelParamsLambda

) : Function0<VerifyViewModel>{
    private var qualifier: KoinQualifier? = null
    private var extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): VerifyViewModel {
        // This store belongs to the fragment itself, so the view model is cleared when the
        // fragment is destroyed.
        val res = {
            ownerProducer()
        }.invoke().viewModelStore
        val res2 = {
            extrasProducer?.invoke()
        }.invoke()
        // The fragment's default extras are used whenever extrasProducer is missing or returns
        // null.
        val res3 = {
            res2 ?: fragment.defaultViewModelCreationExtras
        }.invoke()
        val res4 = fragment.getKoinScope()
        // A null key means the instance is stored under its class, so repeated calls return the
        // same view model.
        val res8 = resolveViewModel(VerifyViewModel::class, res, null, res3, qualifier, res4, parameters)
        return res8
    }
}

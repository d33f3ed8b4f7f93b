/*
 * Resolves a VisitBindBaseViewModel through Koin in the ViewModelStore of the fragment's host
 * activity, so every fragment of that activity that uses it shares one instance. Creation extras
 * come from extrasProducer when it yields a value, otherwise from the fragment's defaults.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import org.koin.core.qualifier.Qualifier as KoinQualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ActivityViewModelLambda(
    private val fragment: Fragment,
    private val ownerProducer: RequireActivityLambda

) : Function0<VisitBindBaseViewModel> {
    private var qualifier: KoinQualifier? = null
    private var extrasProducer: (() -> CreationExtras?)? = null
    private var parameters: (() -> ParametersHolder)? = null

    override fun invoke(): VisitBindBaseViewModel {
        // requireActivity runs here, so calling this before the fragment is attached throws
        // IllegalStateException.
        val res = {
            ownerProducer()
        }.invoke().viewModelStore
        val res2 = {
            extrasProducer?.invoke()
        }.invoke()
        // A null from extrasProducer, or no producer at all, falls back to the fragment's default
        // extras.
        val res3 = {
            res2 ?: fragment.defaultViewModelCreationExtras
        }.invoke()
        val res4 = fragment.getKoinScope()
        // With a null key and a null qualifier, the view model is stored under its class, so later
        // calls return the existing instance.
        val res8 = resolveViewModel(VisitBindBaseViewModel::class, res, null, res3, qualifier, res4, parameters)
        return res8
    }
}

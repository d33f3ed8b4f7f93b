/*
 * Acts as a function that returns the activity's VisitBindBaseViewModel through Koin, so the
 * instance lives in the activity's ViewModelStore and survives configuration changes.
 */
package com.privovio.loginlibrary.view.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the visit-bind view model from Koin, stored in the activity's view model store. */
@OptIn(KoinInternalApi::class)
class VisitBindViewModelProvider(private val activity: ComponentActivity) : () -> VisitBindBaseViewModel {
    /**
     * All three stay null, so resolution uses the default definition, no extra parameters and the
     * activity's own creation extras.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null
    override fun invoke(): VisitBindBaseViewModel {
        val owner = activity
        val store = owner.viewModelStore
        val extras =
            extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        // A view model already in the store is returned instead of a new one, so repeated calls
        // give the same instance.
        return resolveViewModel(
            VisitBindBaseViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = owner.getKoinScope(),
            parameters = parameters
        )
    }
}

/*
 * Resolves a HasLoginViewModel through Koin against the view-model store of the fragment given by
 * the provider. Each call takes that owner's store, the fragment's default creation extras and the
 * fragment's Koin scope, then hands them to resolveViewModel with no qualifier or parameters.
 */
package com.privovio.godofwealth.view.setting.haslogin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Fragment 物件獲取ViewModel擴展
 */
@OptIn(KoinInternalApi::class)
class ViewModelResolver(
    private val fragment: Fragment,
    private val ownerProducer: FragmentProvider,
) : () -> HasLoginViewModel {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): HasLoginViewModel {
        // Using the provider's store ties the view model's lifetime to that owner, not to this
        // resolver.
        val store = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // extrasProducer is always null here, so the fragment's default extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = HasLoginViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

package com.privovio.godofwealth.view.lightup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.k_2
import viewmodels.KoinResolver

/**
 * LightUpViewModel is scoped to the store of the fragment from ownerProducer, so it lives only as
 * long as that fragment.
 */
class SharedRouteViewModelInitializer(private val fragment: Fragment, private val ownerProducer: FragmentOwnerProvider) : () -> LightUpViewModel {
    private val qualifier = null
    /**
     * extrasProducer is always null, so the fragment's default creation extras are always passed.
     */
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> Any)? = null
    override fun invoke(): LightUpViewModel {
        return KoinResolver.resolveViewModel(
            LightUpViewModel::class,
            ownerProducer.invoke().viewModelStore,
            extrasProducer?.invoke() ?:fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            koin = k_2.u(fragment),
            parameters = parameters
        )
    }
}

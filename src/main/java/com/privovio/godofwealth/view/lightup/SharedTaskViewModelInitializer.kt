package com.privovio.godofwealth.view.lightup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.main.MainViewModel
import kotlin.jvm.internal.k_2
import viewmodels.KoinResolver

/**
 * MainViewModel is resolved in the host activity's store, so every fragment of that activity
 * shares one instance.
 */
class SharedTaskViewModelInitializer(private val fragment: Fragment, private val owner: ActivityProvider) : () -> MainViewModel {
    /**
     * The qualifier, extras producer and parameters are always null, so the fragment's default
     * creation extras are always used.
     */
    private val qualifier = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parameters: (() -> Any)? = null
    override fun invoke(): MainViewModel {
        return KoinResolver.resolveViewModel(
            MainViewModel::class,
            owner.invoke().viewModelStore,
            extrasProducer?.invoke() ?:fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            koin = k_2.u(fragment),
            parameters = parameters
        )
    }
}

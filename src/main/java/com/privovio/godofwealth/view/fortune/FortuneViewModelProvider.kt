/*
 * Supplies the fortune view model through Koin. It resolves the model in the ViewModelStore of
 * whatever owner the producer returns, using the fragment's default creation extras and Koin
 * scope. The owner decides the lifetime: FortuneFragment passes itself, so each fragment instance
 * gets its own model.
 */
package com.privovio.godofwealth.view.fortune

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import kotlin.jvm.internal.Lambda

class FortuneViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<FortuneViewModel>(0), () -> FortuneViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): FortuneViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            FortuneViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = null,
            scope = koinScope,
            parameters = null
        )
    }
}

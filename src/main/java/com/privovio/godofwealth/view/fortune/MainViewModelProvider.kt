/*
 * Supplies the main view model through Koin, resolved in the store of the owner the producer
 * returns, with the fragment's creation extras and Koin scope. FortuneFragment passes its activity
 * as the owner, so the same MainViewModel is returned to any caller that uses that activity's
 * store.
 */
package com.privovio.godofwealth.view.fortune

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.privovio.godofwealth.view.main.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import kotlin.jvm.internal.Lambda

class MainViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : Lambda<MainViewModel>(0), () -> MainViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MainViewModel {
        val viewModelStore = owner().viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            MainViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = null,
            scope = koinScope,
            parameters = null
        )
    }
}

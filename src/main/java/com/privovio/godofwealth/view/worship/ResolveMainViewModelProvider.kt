/*
 * Resolves MainViewModel through Koin and stores it in the host activity's ViewModelStore, so the
 * instance lives as long as the activity rather than this fragment.
 */
package com.privovio.godofwealth.view.worship

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.privovio.godofwealth.view.main.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ResolveMainViewModelProvider(
    private val fragment: Fragment,
    private val owner: RequireActivityProvider
) : () -> MainViewModel {
    /**
     * resolveViewModel is marked as internal Koin API, and this opt-in allows the call.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MainViewModel {
        // The store comes from the activity returned by owner, so this throws if the fragment is
        // not attached.
        val viewModelStore = owner.invoke().viewModelStore
        val extras: CreationExtras = fragment.defaultViewModelCreationExtras
        // With no qualifier or parameters, the unqualified MainViewModel definition is resolved in
        // the fragment's Koin scope, using the fragment's creation extras.
        return resolveViewModel(
            MainViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
    }
}

/*
 * Resolves WishViewModel through Koin in the ViewModelStore of the owner lambda, which is normally
 * the host activity from RequireActivityProvider, so the fragment can share the activity's
 * instance. Creation extras and the Koin scope still come from the fragment.
 */
package com.privovio.godofwealth.view.worship.wish

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class FragmentSharedViewModelProvider(
    private val fragment: Fragment,
    owner: RequireActivityProvider
) : () -> Any {
    private val qualifier: Qualifier? = null
    private val owner: () -> Any = owner
    private val parameters: ParametersDefinition? = null
    private val extrasProducer: (() -> Any)? = null

    /** Should never return `null`.*/
    override fun invoke(): Any {
        // With RequireActivityProvider as owner, this throws if the fragment is not attached, so
        // call it only while the fragment is attached.
        val storeOwner = owner() as ViewModelStoreOwner
        val viewModelStore = storeOwner.viewModelStore
        val extras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            WishViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}

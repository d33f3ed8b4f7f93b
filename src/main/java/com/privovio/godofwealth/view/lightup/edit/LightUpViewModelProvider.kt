/*
 * Resolves LightUpViewModel through Koin from the parent fragment's view-model store, creation
 * extras and Koin scope, with no qualifier or parameters; requireParentFragment throws if the
 * dialog has no parent fragment.
 */
package com.privovio.godofwealth.view.lightup.edit

import androidx.lifecycle.ViewModelStoreOwner
import com.privovio.godofwealth.view.lightup.LightUpViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class LightUpViewModelProvider(private val fragment: EditCalneNorDialogFragment) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // The view model is shared with the parent fragment.
        val targetFragment = fragment.requireParentFragment()
        // LocalFragmentProvider returns the parent itself, which as a Fragment is a
        // ViewModelStoreOwner.
        val viewModelStore =
            (LocalFragmentProvider(targetFragment).invoke() as ViewModelStoreOwner).viewModelStore
        val extras =
            targetFragment.defaultViewModelCreationExtras
        return resolveViewModel(
            LightUpViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = targetFragment.getKoinScope(),
            parameters = null
        )
    }

}

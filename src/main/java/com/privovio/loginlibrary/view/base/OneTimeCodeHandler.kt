package com.privovio.loginlibrary.view.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Passes a received one-time code to the visit-bind view model. */
class OneTimeCodeHandler(private val activity: LoginLibraryMainActivity) : (String) -> Unit {
    override fun invoke(oneTimeCode: String) {
        val viewModel = activity.urlLazy.value
        // Runs in the view model's scope, so invoke returns before the setter runs. The launch is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.oneTimeCodeSetter(oneTimeCode)
        }
    }
}

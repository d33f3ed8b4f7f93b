package com.privovio.godofwealth.view.lightup.edit

import com.privovio.godofwealth.repository.god.remote.exception.TodoException

class EditErrorHandler(private val viewModel: EditLightUpViewModel) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws on null or non-Throwable input.
        val e = p1 as Throwable
        if (e is TodoException)
            viewModel.mutableMessage.value = e.responseBody?.string() ?: ""
        else
            viewModel.mutableError.value = e
    }
}

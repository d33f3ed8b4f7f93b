package com.privovio.godofwealth.view.worship.wish.votive

import com.privovio.godofwealth.repository.god.remote.exception.TodoException

class ErrorHandler(private val viewModel: VotiveViewModel) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        if (value is TodoException) {
            val dateFlow = viewModel.dateFlow
            val date = value.responseBody
            // With no body, dateFlow gets an empty string.
            dateFlow.value = date?.string()?: ""
        } else {
            viewModel.contentFlow.value = value
        }
    }
}

package com.privovio.godofwealth.view.worship.wish.votive

import com.privovio.godofwealth.repository.god.remote.exception.TodoException

class ErrorConsumer(private val viewModel: VotiveViewModel) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        if (value is TodoException) {
            // A missing body posts an empty string, never null.
            viewModel.dateFlow.value =
                value.responseBody?.string() ?: ""
        } else viewModel.contentFlow.value = value
    }
}

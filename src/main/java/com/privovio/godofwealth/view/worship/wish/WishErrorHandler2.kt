package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.repository.god.remote.exception.TodoException

class WishErrorHandler2(
    private val viewModel: WishViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (error is TodoException) {
            val body = error.responseBody
            val result = body?.string()

            viewModel.messageEvent.value = result ?: ""
        } else {
            viewModel.shareEvent.value = error
        }
    }
}

package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.godofwealth.repository.god.remote.exception.TodoException

class OnWishErrorHandler(
    private val viewModel: WishEditDialogViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is TodoException) {
            viewModel.toastEvent.value = error.responseBody?.string() ?: ""
        } else {
            viewModel.wishResult.value = error
        }
    }
}

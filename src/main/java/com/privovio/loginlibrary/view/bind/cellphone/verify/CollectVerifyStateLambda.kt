package com.privovio.loginlibrary.view.bind.cellphone.verify

import countdown.CountdownState as VerifyState

/**
 * collect state from the use case's result flow
 */
internal suspend fun collectVerifyState(viewModel: CellphoneVerifyViewModel, state: VerifyState) {
    // Each emitted state overwrites the previous countdown value.
    viewModel.mutableCountdown.value = state
}

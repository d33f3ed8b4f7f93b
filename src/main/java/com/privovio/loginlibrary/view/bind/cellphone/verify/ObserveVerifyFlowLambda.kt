/*
 * Collects the view model use case's result flow. Each value goes through CatchingFlowTransform,
 * and each emission is stored as the view model's countdown state.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify

import com.privovio.loginlibrary.view.bind.cellphone.verify.usecase.CatchingFlowTransform
import com.privovio.loginlibrary.view.bind.cellphone.verify.usecase.CellphoneVerifyUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * listener useCase [CellphoneVerifyUseCase.resultFlow]
 */
private suspend fun observeVerifyFlow(viewModel: CellphoneVerifyViewModel) {

    // transformLatest cancels a still-running transform when a new value arrives.
    viewModel.useCase.resultFlow
        .transformLatest { CatchingFlowTransform(this, it) }
        .onEach {
            collectVerifyState(viewModel, it)
        }
        .collect()

}

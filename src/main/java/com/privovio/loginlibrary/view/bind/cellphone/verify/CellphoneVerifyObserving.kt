package com.privovio.loginlibrary.view.bind.cellphone.verify

import androidx.lifecycle.viewModelScope
import com.privovio.loginlibrary.view.bind.cellphone.verify.usecase.CatchingFlowTransform
import com.privovio.loginlibrary.view.bind.cellphone.verify.usecase.EmitUnitSuspendLambda
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The countdown of the page: it starts at once (the code was just sent) and starts again from full
 * time each time the use case sends a new code; its states go to the countdown observer.
 */
fun CellphoneVerifyViewModel.startObserving() {
    job?.cancel(null)
    job = viewModelScope.launch {
        useCase.resultFlow
            .onStart { EmitUnitSuspendLambda(this) }
            .transformLatest { CatchingFlowTransform(this, it) }
            .collect { mutableCountdown.value = it }
    }
}

package com.privovio.loginlibrary.view.bind.cellphone.input

import androidx.lifecycle.viewModelScope
import com.privovio.loginlibrary.view.bind.cellphone.input.usecase.sendCellphoneSms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import smsresult.SmsFailure
import smsresult.SmsSuccess

/**
 * Sends the code SMS to the number: progress shows while it runs, then the verify page opens for
 * the number, or the error shows.
 */
fun CellphoneInputViewModel.sendCellphoneSms(cellphone: String) {
    viewModelScope.launch(block = SendCellphoneCodeCoroutine(this, cellphone))
}

/**
 * The send as a block launched in the view model's scope.
 */
class SendCellphoneCodeCoroutine(private val viewModel: CellphoneInputViewModel, private val cellphone: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            mutableCellphoneState.setValue(CellphoneVerifyState.ShowProgress)
            val result = sendCellphoneSms(useCase.smsUseCase, cellphone)
            mutableCellphoneState.setValue(CellphoneVerifyState.HideProgress)
            when (result) {
                is SmsSuccess -> mutableCellphoneState.setValue(CellphoneVerifyState.VerifyCellphone(cellphone))
                is SmsFailure -> mutableCellphoneState.setValue(CellphoneVerifyState.Error(result.throwable))
            }
        }
    }
}

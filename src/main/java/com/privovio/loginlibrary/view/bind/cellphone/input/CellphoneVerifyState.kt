package com.privovio.loginlibrary.view.bind.cellphone.input

/**
 * The states of the bind page's SMS request, as the input page shows them.
 */
sealed class CellphoneVerifyState {
    object InputCellphone : CellphoneVerifyState()
    object ShowProgress : CellphoneVerifyState()
    object HideProgress : CellphoneVerifyState()
    class VerifyCellphone(val cellphone: String) : CellphoneVerifyState()
    class Error(val throwable: Throwable) : CellphoneVerifyState()
}

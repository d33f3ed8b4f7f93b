/*
 * Holds the cellphone input use case and one TimestampLiveData. cellphoneState and
 * mutableCellphoneState are the same object, so anything posted to one is what observers of the
 * other receive.
 */
package com.privovio.loginlibrary.view.bind.cellphone.input;

import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.view.bind.cellphone.input.usecase.CellphoneInputUseCase;

import app.auth.TimestampLiveData;

public final class CellphoneInputViewModel extends ViewModel {
    public final CellphoneInputUseCase useCase;

    public final TimestampLiveData mutableCellphoneState;
    public final TimestampLiveData cellphoneState;

    public CellphoneInputViewModel(CellphoneInputUseCase useCase) {
        this.useCase = useCase;
        this.mutableCellphoneState = new TimestampLiveData();
        this.cellphoneState = mutableCellphoneState;

    }
}

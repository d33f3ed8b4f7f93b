package com.privovio.godofwealth.view.worship.lottery.numberselection

import com.privovio.godofwealth.model.usecase.saveLuckyNumberSet

suspend fun NumberSelectionViewModel.saveNumbers() {
    // With no value, an empty set is saved.
    val resultValue = luckyNumbersExposed.value ?: emptySet()

    // the use case does the saving on Dispatchers.IO
    lotteryUseCase.saveLuckyNumberSet(resultValue)
}

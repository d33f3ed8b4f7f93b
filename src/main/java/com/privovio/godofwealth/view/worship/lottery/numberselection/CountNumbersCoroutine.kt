/*
 * Writes each selected number's tally, plus one, into the caller's map, then passes that map to
 * the lottery use case.
 */
package com.privovio.godofwealth.view.worship.lottery.numberselection

@Suppress("UNCHECKED_CAST")
suspend fun NumberSelectionViewModel.countNumbers(winningSlipMapping: MutableMap<String, Any>) {
    selectedNumbers.forEach { lotteryIndex ->
        val winningNumber = (lotteryIndex + 1).toString()
        var winningCount = (winningMapExposed.value as Map<String, Any>?)?.get(winningNumber) as Int?
        winningCount = winningCount?.plus(1) ?: 1
        winningSlipMapping[winningNumber] = winningCount
    }
    lotteryUseCase.updateLuckyNumbers(winningSlipMapping)
}

/*
 * Marks refresh as running and fetches the fortune for the zodiac sign of the stored birthday. It
 * then sends the result to the open event or the failure message to the close event, and clears
 * refresh in both cases.
 */
package com.privovio.godofwealth.view.fortune.daily

import com.privovio.godofwealth.model.BirthdayUtils

suspend fun DailyFortuneViewModel.loadFortune() {
    refreshEventMutable.value = true
    val result = fortuneUseCase.fetchFortune(BirthdayUtils.zodiacSign(fortuneRepository.fortuneBirthday))
    result.onSuccess {
        openEventMutable.value = it
        refreshEventMutable.value = false
    }.onFailure {
        closeEventMutable.value = it.message
        refreshEventMutable.value = false
    }
}

/*
 * Writes calneNor's name, slash-separated birthday and zodiac into the loaded result, flags it as
 * set and saves it; skipped when nothing is loaded.
 */
package com.privovio.godofwealth.view.fortune

import com.privovio.godofwealth.model.data.BirthdayUtils

internal suspend fun FortuneViewModel.saveFortune() {
    resultLive.value?.apply {
        name = calneNor.name
        birthday = BirthdayUtils.formatBirthday(calneNor.birthday, "/")
        zodiac = calneNor.zodiac
        isFortuneSetting = true
        lampUseCase.saveFortuneUserData(this)
    }
}

/*
 * Builds the FortuneUserData for the current login. It picks between the saved fortune settings,
 * the remote profile when the lamp is lit, and a placeholder profile otherwise.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.BirthdayUtils
import fortune.model.FortuneUserData

class CalneNorInfoLoader(private val useCase: WidgetTutorialUseCase) {
    suspend operator fun invoke(): FortuneUserData {
        val loginSession = useCase.loginSession
        // Saved settings take priority: when fortuneSetting is true, lightedUp is never checked.
        return if (loginSession.fortuneSetting) {
            FortuneUserData(
                loginSession.fortuneName,
                loginSession.fortuneBirthday,
                loginSession.fortuneZodiac,
                loginSession.fortuneSetting
            )
        } else {
            if (loginSession.lightedUp) {
                // Suspends until the lamp arrives; mapper errors propagate from here.
                val calneNor = CalneNorMapper(useCase.accountRepository.fetchCalneNor())
                FortuneUserData(
                    calneNor.name,
                    BirthdayUtils.formatBirthday(calneNor.birthday, "-"),
                    calneNor.zodiac,
                    useCase.loginSession.fortuneSetting
                )
            } else {
                // Fallback when neither flag holds: the nickname with a fixed birthday, an empty
                // zodiac and fortuneSetting false.
                FortuneUserData(
                    loginSession.nickname,
                    "1977/01/01",
                    "",
                    false
                )
            }
        }
    }
}

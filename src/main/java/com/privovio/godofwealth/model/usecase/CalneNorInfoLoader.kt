package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.formatBirthday
import fortune.model.FortuneUserData

class CalneNorInfoLoader(private val useCase: WidgetTutorialUseCase) {
    suspend operator fun invoke(): FortuneUserData {
        val loginSession = useCase.loginSession
        // Precedence: saved fortune settings, then the lit lamp's data, then the nickname with a
        // fixed birthday.
        return if (loginSession.fortuneSetting) {
            FortuneUserData(
                name = loginSession.fortuneName,
                birthday = loginSession.fortuneBirthday,
                zodiac = loginSession.fortuneZodiac,
                fortuneSetting = loginSession.fortuneSetting
            )
        } else {
            if (loginSession.lightedUp) {
                // Suspends until the lamp arrives; mapper errors propagate from here.
                val calneNor = CalneNorMapper(useCase.accountRepository.fetchCalneNor())
                FortuneUserData(
                    name = calneNor.name,
                    birthday = calneNor.birthday.formatBirthday("-"),
                    zodiac = calneNor.zodiac,
                    fortuneSetting = useCase.loginSession.fortuneSetting
                )
            } else {
                // Fallback uses a fixed birthday and an empty zodiac, and reports fortuneSetting
                // as false.
                FortuneUserData(
                    name = loginSession.nickname,
                    birthday = "1977/01/01",
                    zodiac = "",
                    fortuneSetting = false
                )
            }
        }
    }
}

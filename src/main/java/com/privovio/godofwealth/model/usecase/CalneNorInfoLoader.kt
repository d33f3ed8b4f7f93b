package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.formatBirthday
import fortune.model.FortuneUserData

class CalneNorInfoLoader(private val useCase: FortuneUseCase) {
    suspend operator fun invoke(): FortuneUserData {
        val loginSession = useCase.remoteSource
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
                // blockingGet holds the current thread until the lamp arrives, and mapper errors
                // propagate from here.
                val calneNor = useCase
                    .accountRepository
                    .fetchCalneNor()
                    .map(CalneNorMapper)
                    .blockingGet()
                FortuneUserData(
                    name = calneNor.name,
                    birthday = calneNor.birthday.formatBirthday("-"),
                    zodiac = calneNor.zodiac,
                    fortuneSetting = useCase.remoteSource.fortuneSetting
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

/*
 * Copies the name, birthday, zodiac and setting flag from the given user data onto the login
 * session's fortune properties, one assignment each.
 */
package com.privovio.godofwealth.model.usecase

import fortune.model.FortuneUserData

class FortuneUserDataSaver(
    private val fortuneUseCase: WidgetTutorialUseCase,
    private val fortuneUserData: FortuneUserData
) {
    suspend fun save() {
        // Each setter also persists its value
        with(fortuneUseCase.loginSession) {
            fortuneName = fortuneUserData.name
            fortuneBirthday = fortuneUserData.birthday
            fortuneZodiac = fortuneUserData.zodiac
            fortuneSetting = fortuneUserData.isFortuneSetting
        }
    }
}

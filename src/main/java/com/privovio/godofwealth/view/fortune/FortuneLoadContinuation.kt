package com.privovio.godofwealth.view.fortune

import com.privovio.godofwealth.view.setting.root.Page

internal suspend fun FortuneViewModel.loadFortune() {
    resultLive.value = lampUseCase.loadFortuneUserData()
    // Nothing below runs when no user data was loaded, so calneNor and birthday keep their previous
    // values.
    result.value?.let { value ->
        calneNor = calneNor.copy(name = value.name)
        birthdayLive.value = value.birthday
        calneNor = calneNor.copy(zodiac = value.zodiac)

        // First load without any saved fortune setting: ask the user to log in
        if (!value.isFortuneSetting && isFirstLoad && value.name.isEmpty()) {
            // Cleared before navigating so later loads do not prompt again.
            isFirstLoad = false
            nameLive.value = Page.Login
        }
    }
}

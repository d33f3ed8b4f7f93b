/*
 * Checks the view model's calneNor form in a fixed order: name, then birthday, then zodiac. The
 * first failure is published to lightUpFormatError, and the overall result goes to isVerifyLive.
 */
package com.privovio.godofwealth.view.fortune

import app.calnenor.CalneNorState

class CalneNorValidator(private val fragment: FortuneFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val viewModel = fragment.fortuneViewModel
        val calneNor = viewModel.calneNor
        var isVerify = true
        // 必須填寫使用者暱稱
        if (calneNor.name.isEmpty()) {
            viewModel.lightUpFormatError.value = CalneNorState.InvalidName
            isVerify = false
        } else {
            // 檢查生日日期格式
            val birthday = calneNor.birthday
            // Any of year, month or day equal to -1 counts as unset; for example, year 1990 with
            // month -1 fails as InvalidBirthday.
            if (birthday.year == -1 || birthday.month == -1 || birthday.day == -1) {
                viewModel.lightUpFormatError.value = CalneNorState.InvalidBirthday
                isVerify = false
            } else if (calneNor.zodiac.isEmpty()) {
                // 檢查是否有選擇星座。
                viewModel.lightUpFormatError.value = CalneNorState.InvalidZodiac
                isVerify = false
            }
        }

        // save verify result.
        viewModel.isVerifyLive.value = isVerify
    }
}

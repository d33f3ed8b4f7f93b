/*
 * Fills the fortune form's name, birthday and zodiac views from FortuneUserData.
 */
package com.privovio.godofwealth.view.fortune

import android.widget.EditText
import fortune.model.FortuneUserData

class FortuneInfoBinder(private val fragment: FortuneFragment) : (FortuneUserData) -> Unit {
    override fun invoke(data: FortuneUserData) {
        fragment.binding.nameEditText.setText(data.name)

        // Dashes become slashes for display, so 1990-01-02 shows as 1990/01/02; text without a
        // dash is shown unchanged.
        if (data.birthday.contains("-")) {
            val birthday: String = data.birthday.replace("-", "/")
            fragment.binding.birthdayDateContentTextView.text = birthday
        } else {
            fragment.binding.birthdayDateContentTextView.text = data.birthday
        }

        fragment.binding.zodiacContentEditText.setText(data.zodiac)
    }
}

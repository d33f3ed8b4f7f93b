package com.privovio.godofwealth.view.fortune

import android.widget.EditText
import fortune.model.FortuneUserData

class FortuneInfoBinder(private val fragment: FortuneFragment) : (FortuneUserData) -> Unit {
    override fun invoke(data: FortuneUserData) {
        (fragment.binding!!.userNameInputView as EditText).setText(data.name)

        // Shows dashes as slashes, so "1990-01-02" displays as "1990/01/02". Other text is shown
        // unchanged.
        if (data.birthday.contains("-")) {
            val birthday: String = data.birthday.replace("-", "/")
            fragment.binding!!.titleTextView.text = birthday
        } else {
            fragment.binding!!.titleTextView.text = data.birthday
        }

        (fragment.binding!!.zodiacSignInputView as EditText).setText(data.zodiac)
    }
}

/*
 * Shows an alert for each invalid-field state of the light-up form, building it through
 * AlertMessageLambda with a title. Only the birthday case adds a message, while the name and
 * zodiac cases pass null. Any state other than the three matched here shows nothing.
 */
package com.privovio.godofwealth.view.fortune

import com.privovio.WuCaiShen.R
import alert.AlertBuilder
import app.calnenor.CalneNorState
import calnenor.CalneNorVerifyResult

class LightUpErrorHandler(private val fragment: FortuneFragment) : (CalneNorVerifyResult) -> Unit {
    override fun invoke(state: CalneNorVerifyResult) {
        // 提醒點亮神燈之必填資料
        if (state == CalneNorState.InvalidName) {
            val title = fragment.getString(R.string.light_up_format_error_name_title)
            // requireActivity throws if the fragment is not attached, so this handler must only be
            // called while the fragment has an activity.
            val alertBuilder = AlertBuilder(fragment.requireActivity())
            AlertMessageLambda(title, null).invoke(alertBuilder)
            alertBuilder.show()
        } else if (state == CalneNorState.InvalidBirthday) {
            val title = fragment.getString(R.string.light_up_format_error_birthday_title)
            val message = fragment.getString(R.string.light_up_format_error_birthday_message)
            val alertBuilder = AlertBuilder(fragment.requireActivity())
            // The birthday alert is the only one that carries a message, explaining the expected
            // date along with its title.
            AlertMessageLambda(title, message).invoke(alertBuilder)
            alertBuilder.show()
        } else if (state == CalneNorState.InvalidZodiac) {
            val title = fragment.getString(R.string.light_up_format_error_zodiac_title)
            val alertBuilder = AlertBuilder(fragment.requireActivity())
            AlertMessageLambda(title, null).invoke(alertBuilder)
            alertBuilder.show()
        }
    }
}

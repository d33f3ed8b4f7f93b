package com.privovio.godofwealth.view.lightup.edit

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.model.data.CalneNor
import com.privovio.godofwealth.util.hideLoading
import com.privovio.godofwealth.util.showListDialog
import com.privovio.godofwealth.util.showLoading
import calnenor.CalneNorError
import app.calnenor.CalneNorState
import app.calnenor.CalneNorSuccess
import timeutil.TimeUtils

/**
 * One observer serves several channels. `type` decides how `value` is cast, so a value of the
 * wrong shape for its type throws ClassCastException.
 */
class LightUpEditObserver(
    private val fragment: EditCalneNorDialogFragment,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (type) {
            // Type 0 ignores `value` and always shows the same network error text.
            0 -> Toast.makeText(fragment.requireActivity(), R.string.network_error, Toast.LENGTH_SHORT).show()
            1 -> Toast.makeText(fragment.requireActivity(), value as String, Toast.LENGTH_SHORT).show()
            2 -> {
                when (value as LampOptionBase) {
                    LampOption.DEFAULT -> fragment.showLoading()
                    LampOption.ALTERNATE -> fragment.hideLoading()
                }
            }
            3 -> {
                val time = value as CalneNor.Time
                val timeText = fragment.binding!!.birthdayTimeContentTextView
                // An unknown time is shown as the last period of the day.
                val birthdayTime = TimeUtils.getBirthdayTime(if (!time.isUnknown()) time.hour else 23)
                // The returned index selects from the birthday_time array, so the array needs an
                // entry for every index TimeUtils can return.
                timeText.text = timeText.resources.getStringArray(R.array.birthday_time)[birthdayTime.index]
                // An unknown time still fills the text, but in hint color so it reads as a
                // placeholder.
                if (time.isUnknown()) {
                    timeText.setTextColor(fragment.bindingLazy.value)
                } else {
                    timeText.setTextColor(fragment.cityLazy.value)
                }
            }
            4 -> {
                val county = value as String
                val countyText = fragment.binding!!.cityTextView
                // An empty county means none is chosen, so the placeholder label comes back in
                // hint color.
                if (county.isEmpty()) {
                    countyText.setTextColor(fragment.bindingLazy.value)
                    countyText.text = fragment.getString(R.string.county)
                } else {
                    countyText.text = county
                    countyText.setTextColor(fragment.cityLazy.value)
                }
            }
            5 -> {
                val region = value as String
                val regionText = fragment.binding!!.areaTextView
                // An empty region means none is chosen, so the placeholder label comes back in
                // hint color.
                if (region.isEmpty()) {
                    regionText.setTextColor(fragment.bindingLazy.value)
                    regionText.text = fragment.getString(R.string.region)
                } else {
                    regionText.setTextColor(fragment.cityLazy.value)
                    regionText.text = region
                }
            }
            // Only these four errors raise an alert, and only the birthday error adds a message.
            // Every other state is ignored.
            6 -> when (value as CalneNorState) {
                CalneNorError.NAME_ERROR -> fragment.showAlert(
                    title = fragment.getString(R.string.light_up_format_error_name_title),
                    message = null
                )
                CalneNorError.TIME_ERROR -> fragment.showAlert(
                    title = fragment.getString(R.string.light_up_format_error_time_title),
                    message = null
                )
                CalneNorError.ADDRESS_ERROR -> fragment.showAlert(
                    title = fragment.getString(R.string.light_up_format_error_address_title),
                    message = null
                )
                CalneNorError.BIRTHDAY_ERROR -> fragment.showAlert(
                    title = fragment.getString(R.string.light_up_format_error_birthday_title),
                    message = fragment.getString(R.string.light_up_format_error_birthday_message)
                )
                else -> Unit
            }
            7 -> {
                val cities = value as List<String>
                // The listener keeps the same list the dialog shows, so the picked index maps back
                // to the right city.
                val listener = CityPickerListener(fragment, cities)
                showListDialog(fragment.requireActivity(), cities, listener)
            }
            8 -> {
                val areas = value as List<String>
                // The listener keeps the same list the dialog shows, so the picked index maps back
                // to the right area.
                val listener = AreaPickerListener(fragment, areas)
                showListDialog(fragment.requireActivity(), areas, listener)
            }
            else -> {
                // Every unlisted type number lands here and must carry a CalneNorSuccess. The
                // parent's view model gets the edited lamp before the dialog closes.
                val calneNor = (value as CalneNorSuccess).calneNor
                fragment.dialogLazyViewModel.value.mutableLamp.value = calneNor
                fragment.dismiss()
                Toast.makeText(fragment.requireActivity(), R.string.update_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

}

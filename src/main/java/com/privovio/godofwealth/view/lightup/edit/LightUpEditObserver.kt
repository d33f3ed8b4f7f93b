/*
 * Renders the edit dialog's view-model outputs through one Observer class whose type number picks
 * how each emitted value is handled. Types 0 and 1 show toasts, 2 toggles the loading indicator, 3
 * to 5 fill the birthday time, county and region text views, 6 shows validation alerts, 7 and 8
 * open the city and area pickers, and any other number finishes a successful save. Each branch
 * casts value to the type it expects, so each observer must be registered with the type that
 * matches the live data it watches, or a ClassCastException follows.
 */
package com.privovio.godofwealth.view.lightup.edit

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.model.data.CalneNor
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils
import app.calnenor.CalneNorState
import app.calnenor.CalneNorSuccess

class LightUpEditObserver(
    private val fragment: EditCalneNorDialogFragment,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (type) {
            // Type 0 ignores the value and always shows the fixed network-error message.
            0 -> Toast.makeText(fragment.requireActivity(), R.string.network_error, Toast.LENGTH_SHORT).show()
            1 -> Toast.makeText(fragment.requireActivity(), value as String, Toast.LENGTH_SHORT).show()
            2 -> {
                // Values other than DEFAULT and ALTERNATE change nothing.
                when (value as LampOptionBase) {
                    LampOption.DEFAULT -> ViewUtils.showLoading(fragment.requireActivity() as AppCompatActivity, true, "")
                    LampOption.ALTERNATE -> ViewUtils.hideLoading(fragment.requireActivity() as AppCompatActivity)
                }
            }
            3 -> {
                // Example for the index below: hour 23 gives 24 / 2 % 12 = 0, hour 2 gives 1, and
                // hour 13 gives 7.
                val time = value as CalneNor.Time
                // binding!! throws if the view binding has been cleared, so this type may only
                // fire while the dialog's view exists.
                val timeText = fragment.binding!!.birthdayTimeContentTextView
                // An unknown time is shown as the array's last entry (time not known).
                val birthdayTimeIndex = if (time.isUnset()) 12 else (time.hour + 1) / 2 % 12
                // The two-hour period (子 from 23:00, 丑 from 01:00, ...) selects from the
                // birthday_time array.
                timeText.text = timeText.resources.getStringArray(R.array.birthday_time)[birthdayTimeIndex]
                // Unset and set times get different text colors, from bindingLazy and cityLazy
                // respectively.
                if (time.isUnset()) {
                    timeText.setTextColor(fragment.bindingLazy.value)
                } else {
                    timeText.setTextColor(fragment.cityLazy.value)
                }
            }
            4 -> {
                val county = value as String
                val countyText = fragment.binding!!.cityTextView
                // An empty county shows the county placeholder string in the bindingLazy color
                // instead of the value.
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
                // Same placeholder rule as the county, using the region string.
                if (region.isEmpty()) {
                    regionText.setTextColor(fragment.bindingLazy.value)
                    regionText.text = fragment.getString(R.string.region)
                } else {
                    regionText.setTextColor(fragment.cityLazy.value)
                    regionText.text = region
                }
            }
            // Every state not listed falls to else and shows no alert.
            6 -> when (value as CalneNorState) {
                CalneNorState.InvalidName -> fragment.showAlert(
                    title = fragment.getString(R.string.light_up_format_error_name_title),
                    message = null
                )
                CalneNorState.INSTANCE_D -> fragment.showAlert(
                    title = fragment.getString(R.string.light_up_format_error_time_title),
                    message = null
                )
                CalneNorState.INSTANCE_E -> fragment.showAlert(
                    title = fragment.getString(R.string.light_up_format_error_address_title),
                    message = null
                )
                // Only the birthday error carries a message besides the title.
                CalneNorState.InvalidBirthday -> fragment.showAlert(
                    title = fragment.getString(R.string.light_up_format_error_birthday_title),
                    message = fragment.getString(R.string.light_up_format_error_birthday_message)
                )
                else -> Unit
            }
            7 -> {
                val cities = value as List<String>
                val listener = CityPickerListener(fragment, cities)
                // The listener gets the same list that fills the items, so the tapped index maps
                // back to its name.
                AlertDialog.Builder(fragment.requireActivity()).setItems(cities.toTypedArray()) { dialog, index -> listener(dialog, index) }.show()
            }
            8 -> {
                val areas = value as List<String>
                val listener = AreaPickerListener(fragment, areas)
                // Same index mapping as the city picker, for the area names.
                AlertDialog.Builder(fragment.requireActivity()).setItems(areas.toTypedArray()) { dialog, index -> listener(dialog, index) }.show()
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

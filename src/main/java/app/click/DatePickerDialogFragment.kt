package app.click

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.CalneNor
import java.util.Calendar

/**
 * Date picker dialog. Arguments come from BirthdayBundles.createBundle: "birthday" (initial
 * date, zero-based month; today when absent), "back_today" (adds a button that picks today) and
 * "future_only" (days before today cannot be picked). The picked date goes to onDateSelected as
 * (year, zero-based month, day).
 */
class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var onDateSelected: ((Int, Int, Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val birthday = arguments?.getParcelable<CalneNor.Birthday>("birthday")
            ?: CalneNor.Birthday(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        return DatePickerDialog(requireContext(), this, birthday.year, birthday.month, birthday.day).apply {
            if (arguments?.getBoolean("future_only") == true) {
                datePicker.minDate = today.timeInMillis
            }
            if (arguments?.getBoolean("back_today") == true) {
                setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.today), DatePickerListener(this@DatePickerDialogFragment, this, today))
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        onDateSelected?.invoke(year, month, dayOfMonth)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val requestCode = 0
    }
}

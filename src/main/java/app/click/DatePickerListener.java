/*
 * Dialog button listener that passes a date on to its owning date-picker fragment. On click it
 * checks that the owner and the dialog are non-null. It then calls the owner's onDateSet with the
 * dialog's picker and the year, month and day read from the stored calendar.
 */
package app.click;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DialogInterface.OnClickListener {
    public final DatePickerDialogFragment owner;
    public final DatePickerDialog dialog;
    public final Calendar calendar;

    public DatePickerListener(DatePickerDialogFragment owner, DatePickerDialog dialog, Calendar calendar) {
        this.owner = owner;
        this.dialog = dialog;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = DatePickerDialogFragment.requestCode;
        DatePickerDialogFragment this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DatePickerDialog $this$apply = dialog;
        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        DatePicker datePicker = dialog.getDatePicker();
        // The date comes from the stored calendar, not from the picker widget's current selection;
        // fields 1, 2 and 5 are Calendar.YEAR, MONTH (zero-based) and DAY_OF_MONTH.
        this$0.onDateSet(datePicker, calendar.get(1), calendar.get(2), calendar.get(5));
    }
}

/*
 * Turns a date picked in a DatePickerDialog into a year/month/day string, shows it in the birthday
 * text view and hands it to the owning screen's view model. Type 0 serves FortuneFragment, which
 * stores the date through FortuneViewModel.setBirthday. Any other type serves
 * EditCalneNorDialogFragment and its updateBirthday. Both branches build the string the same way.
 */
package com.privovio.godofwealth.view.fortune;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privovio.godofwealth.view.lightup.edit.EditCalneNorDialogFragment;
import databinding.DialogEditGodLampBinding;
import databinding.FragmentFortuneBinding;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * Date listener shared by the fortune page (type 0) and the lamp edit dialog (other types).
 */
public final class FortuneDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final Fragment fragment;

    public FortuneDateSetListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int id = this.type;
        Fragment fragment = this.fragment;
        switch (id) {
            case 0: {
                FortuneFragment fortuneFragment = (FortuneFragment) fragment;
                // "#00" pads to at least two digits while the year is left as is; with year 2020,
                // month 0 and day 5 the result is "2020/01/05".
                Format format = new DecimalFormat("#00");
                // DatePicker months count from 0, hence the +1.
                String birthday = year + "/" + format.format(Integer.valueOf(month + 1)) + "/"
                        + format.format(Integer.valueOf(dayOfMonth));
                FragmentFortuneBinding binding = fortuneFragment.getBinding();
                binding.birthdayDateContentTextView.setText(birthday);
                fortuneFragment.getFortuneViewModel().setBirthday(birthday);
                return;
            }
            default: {
                // Any type other than 0 needs an EditCalneNorDialogFragment here, or the cast
                // throws.
                EditCalneNorDialogFragment editFragment = (EditCalneNorDialogFragment) fragment;
                Format format = new DecimalFormat("#00");
                String birthday = year + "/" + format.format(Integer.valueOf(month + 1)) + "/"
                        + format.format(Integer.valueOf(dayOfMonth));
                DialogEditGodLampBinding binding = editFragment.getBinding();
                binding.birthdayDateContentTextView.setText(birthday);
                editFragment.getViewModel().updateBirthday(birthday);
                return;
            }
        }
    }
}

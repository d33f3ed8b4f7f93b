/*
 * Handles clicks for AlmanacFragment, and the mode chosen at construction picks the branch on
 * every click. On the month/week switch, the checked state either defers to setupCalendarViews or
 * swaps the month calendar into the container. Before either, it logs the switch direction through
 * UserLogger. When it swaps, it scrolls to the top, re-applies the selected date and moves the
 * select and month-change listeners from the week calendar to the month calendar. The header
 * branch exports the loaded almanac to the device calendar, opens a single date picker that writes
 * into the view model's selected date, or opens SearchActivity after clearing the search hint.
 */
package com.privovio.godofwealth.view.almanac;

import analytics.AnalyticsEvent;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsEventName;

import calendar.CalendarEvent;
import dates.FormatProviders;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.Almanac;
import com.privovio.godofwealth.model.data.CalneNor;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.almanac.search.SearchActivity;

import app.click.BirthdayBundles;
import app.click.DatePickerDialogFragment;

import eventparams.CalendarSwitchType;

import databinding.FragmentAlmanacBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AlmanacClickListener implements View.OnClickListener {
    public final int mode;
    public final AlmanacFragment fragment;

    public AlmanacClickListener(AlmanacFragment almanacFragment, int i) {
        this.mode = i;
        this.fragment = almanacFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AlmanacFragment almanacFragment = this.fragment;
        // Mode 0 handles the month/week switcher; any other mode handles the header buttons.
        switch (i) {
            case 0: {
                int defaultValue = AlmanacFragment.DEFAULT_VALUE;
                // findViewById also matches the clicked view itself, so this works whether the
                // listener sits on the switch or on a parent that contains it.
                if (((Switch) view.findViewById(R.id.date_month_week_switcher)).isChecked()) {
                    AnalyticsEvent moonToWeekEvent = new AnalyticsEventName(19);
                    moonToWeekEvent.setParameters(CalendarSwitchType.MOON_TO_WEEK);
                    UserLogger.logEvent(moonToWeekEvent);
                    almanacFragment.setupCalendarViews();
                    return;
                }
                AnalyticsEvent weekToMoonEvent = new AnalyticsEventName(19);
                weekToMoonEvent.setParameters(CalendarSwitchType.WEEK_TO_MOON);
                UserLogger.logEvent(weekToMoonEvent);
                FragmentAlmanacBinding almanacBinding = almanacFragment.getBinding();
                Intrinsics.checkNotNull(almanacBinding);
                // The container is cleared first so only the month view remains; addView would
                // throw IllegalStateException if the month root still had a parent.
                almanacBinding.calendarContainerFrameLayout.removeAllViews();
                FragmentAlmanacBinding almanacBinding2 = almanacFragment.getBinding();
                Intrinsics.checkNotNull(almanacBinding2);
                almanacBinding2.calendarContainerFrameLayout.addView(almanacFragment.getMonthView().getRoot());
                FragmentAlmanacBinding almanacBinding3 = almanacFragment.getBinding();
                Intrinsics.checkNotNull(almanacBinding3);
                // Scrolling to 0,0 shows the newly inserted month calendar from its top.
                almanacBinding3.almanacNestedScrollView.scrollTo(0, 0);
                FrameLayout frameLayout = almanacFragment.getMonthView().getRoot();
                Intrinsics.checkNotNullExpressionValue(frameLayout, "monthView.root");
                almanacFragment.applySelectedDate(frameLayout);
                // Listeners are moved rather than added, so only the visible month calendar
                // reports selections and month changes to the fragment.
                almanacFragment.getMonthView().calendarView.setOnCalendarSelectListener(almanacFragment);
                // On each month change, the views are reset before changeMonth loads the new year
                // and month.
                almanacFragment.getMonthView().calendarView.setOnMonthChangeListener((year, month) -> {
                    almanacFragment.resetCalendarViews();
                    almanacFragment.changeMonth(year, month);
                });
                almanacFragment.getWeekViewBinding().calendarView.setOnCalendarSelectListener(null);
                almanacFragment.getWeekViewBinding().calendarView.setOnMonthChangeListener(null);
                almanacFragment.resetCalendarViews();
                return;
            }
            default: {
                int defaultValue = AlmanacFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(almanacFragment, "this$0");
                // Ids are tested in turn: add_calendar_button, then date_solar_constraintLayout,
                // then search_imageView. Any other id does nothing.
                int id2 = view.getId();
                if (id2 != R.id.add_calendar_button) {
                    if (id2 != R.id.date_solar_constraintLayout) {
                        if (id2 == R.id.search_imageView) {
                            UserLogger.logEvent(new AnalyticsEventName(16));
                            AlmanacViewModel viewModel = almanacFragment.getViewModel();
                            // The hint is hidden in the live observable for this screen and also
                            // persisted as false under is_almanac_show_search_hint, so it stays
                            // hidden later. apply writes the change asynchronously.
                            viewModel.getSearchHintObservable().setValue(Boolean.FALSE);
                            SharedPreferences.Editor edit = viewModel.getSeekExplainStore().prefs.edit();
                            edit.putBoolean("is_almanac_show_search_hint", false);
                            edit.apply();
                            almanacFragment.startActivity(new Intent(view.getContext(), SearchActivity.class));
                            return;
                        }
                        return;
                    }
                    int pickerDefault = DatePickerDialogFragment.DEFAULT_VALUE;
                    // Falls back to the current time when no date has been selected yet.
                    Calendar calendar = almanacFragment.getViewModel().getSelectedDate().getValue();
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }
                    FragmentManager childFragmentManager = almanacFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // A picker found under the same tag that is still showing and not being
                    // removed blocks a second one, so repeated taps open only one dialog. A
                    // dismissed or removing picker is replaced.
                    Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("l8.d");
                    if (findFragmentByTag != null && (findFragmentByTag instanceof DatePickerDialogFragment)) {
                        DatePickerDialogFragment datePickerDialogFragment = (DatePickerDialogFragment) findFragmentByTag;
                        Dialog dialog = datePickerDialogFragment.getDialog();
                        boolean isShowing = true;
                        if (dialog == null || !dialog.isShowing()) {
                            isShowing = false;
                        }
                        if (isShowing && !datePickerDialogFragment.isRemoving()) {
                            return;
                        }
                    }
                    // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so
                    // the picker opens on the selected day.
                    Bundle createBundle = BirthdayBundles.createBundle(new CalneNor.Birthday(calendar.get(1), calendar.get(2), calendar.get(5)), true, false);
                    DatePickerDialogFragment datePickerDialogFragment2;
                    try {
                        // The picker is built through its no-argument constructor. A
                        // ReflectiveOperationException goes through rethrow unwrapped rather than
                        // wrapped.
                        datePickerDialogFragment2 = (DatePickerDialogFragment) DatePickerDialogFragment.class.newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw rethrow(e);
                    }
                    datePickerDialogFragment2.setArguments(createBundle);
                    datePickerDialogFragment2.setOnDateSelected((year, month, day) -> {
                        // The picked day becomes the selected date; month is zero-based.
                        Calendar picked = Calendar.getInstance();
                        picked.set(year, month, day);
                        almanacFragment.getViewModel().getSelectedDate().setValue(picked);
                        return kotlin.Unit.INSTANCE;
                    });
                    // showNow commits the transaction immediately, so the tag lookup on the next
                    // tap already finds this dialog.
                    datePickerDialogFragment2.showNow(childFragmentManager, "l8.d");
                    return;
                }
                try {
                    // Nothing is exported while the almanac value has not loaded.
                    Almanac value = almanacFragment.getViewModel().getAlmanac().getValue();
                    if (value != null) {
                        Date date;
                        // The title is the almanac label plus the lunar date, and the description
                        // puts the appropriate and avoid events on two lines. The event date is
                        // solarDate parsed with ALMANAC_DATE, or the current time if parsing
                        // returns null.
                        new CalendarEvent(almanacFragment, almanacFragment.getString(R.string.almanac) + " : " + value.lunarDateInChinese, almanacFragment.getString(R.string.appropriate) + ":" + value.appropriateOfEvents + "\n" + almanacFragment.getString(R.string.avoid) + ":" + value.avoidOfEvents, (date = FormatProviders.ALMANAC_DATE.invoke().parse(value.solarDate)) == null ? new Date() : date).addToCalendar();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(view.getContext(), R.string.no_calendar_installed, 0).show();
                    return;
                }
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without being declared. The
        // RuntimeException return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}

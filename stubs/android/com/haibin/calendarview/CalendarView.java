// Stand-in for com.haibin:calendarview's CalendarView (the library is not served by the registry):
// shows the days of one month (or, with calendarWeekRow, the one week's row that holds the
// selected day) as plain cells, marked (scheme) days, the selected day and the selected range in
// their own colours; a tap on a day calls the select listener, the two arrows move a month and
// call the month-change listener; only what the callers use.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovio.WuCaiShen.R;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    /** Select modes: one day, or a range of days. */
    public static final int SELECT_MODE_DEFAULT = 0;
    public static final int SELECT_MODE_RANGE = 2;

    public interface OnCalendarSelectListener {
        default void onCalendarOutOfRange(Calendar calendar) {
        }

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private int selectMode = SELECT_MODE_DEFAULT;
    private Calendar selectedStart;
    private Calendar selectedEnd;

    /** The shown month (1-based), this month at first. */
    private int shownYear;
    private int shownMonth;
    private final boolean weekRow;
    private final TextView title;
    private final LinearLayout[] rows = new LinearLayout[6];
    private final TextView[] cells = new TextView[42];
    private final int size;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        weekRow = a.getBoolean(R.styleable.CalendarView_calendarWeekRow, false);
        a.recycle();
        java.util.Calendar today = java.util.Calendar.getInstance();
        shownYear = today.get(java.util.Calendar.YEAR);
        shownMonth = today.get(java.util.Calendar.MONTH) + 1;

        size = Math.round(40 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.addView(cell(size, "‹"));
        title = cell(size * 5, "");
        header.addView(title);
        header.addView(cell(size, "›"));
        header.getChildAt(0).setOnClickListener(v -> moveMonth(-1));
        header.getChildAt(2).setOnClickListener(v -> moveMonth(1));
        column.addView(header);
        for (int r = 0; r < rows.length; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = cell(size, "");
                cell.setOnClickListener(v -> onDayClick((Integer) v.getTag()));
                cells[r * 7 + c] = cell;
                rows[r].addView(cell);
            }
            column.addView(rows[r]);
        }
        addView(column);
        render();
    }

    private TextView cell(int width, String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(width, size));
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        render();
    }

    /** Marks a date; a date marked twice is kept once. */
    public void addSchemeDate(Calendar calendar) {
        if (calendar == null || !calendar.isAvailable()) {
            return;
        }
        schemeDates.remove(calendar.toString());
        schemeDates.put(calendar.toString(), calendar);
        render();
    }

    public int getSelectMode() {
        return selectMode;
    }

    /** Switches to range selection; the previous range is dropped. */
    public void setSelectRangeMode() {
        selectMode = SELECT_MODE_RANGE;
        selectedStart = null;
        selectedEnd = null;
        render();
    }

    /** Selects start..end (range mode only); moving to another month tells the month listener. */
    public void setSelectCalendarRange(Calendar start, Calendar end) {
        if (selectMode != SELECT_MODE_RANGE || start == null || end == null || start.compareTo(end) > 0) {
            return;
        }
        boolean monthChanged = shownYear != start.getYear() || shownMonth != start.getMonth();
        selectedStart = start;
        selectedEnd = end;
        shownYear = start.getYear();
        shownMonth = start.getMonth();
        render();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(start.getYear(), start.getMonth());
        }
    }

    /** An arrow: the previous or next month is shown and the month listener told. */
    private void moveMonth(int by) {
        int index = shownYear * 12 + shownMonth - 1 + by;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private void onDayClick(Integer day) {
        if (day != null && calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(day(day), true);
        }
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(shownYear);
        calendar.setMonth(shownMonth);
        calendar.setDay(day);
        return calendar;
    }

    /** Fills the cells of the shown month: a week starts on Sunday; the week row keeps only the selected day's row. */
    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        title.setText(shownYear + " / " + shownMonth);
        int weekOfSelected = 0;
        for (int i = 0; i < cells.length; i++) {
            int d = i - offset + 1;
            boolean inMonth = d >= 1 && d <= days;
            TextView cell = cells[i];
            cell.setTag(inMonth ? d : null);
            cell.setText(inMonth ? String.valueOf(d) : "");
            int background = Color.TRANSPARENT;
            int text = Color.rgb(0x4E, 0x34, 0x2E);
            if (inMonth) {
                Calendar day = day(d);
                if (day.equals(selectedStart)) {
                    weekOfSelected = i / 7;
                }
                if (day.equals(selectedStart) || day.equals(selectedEnd)) {
                    background = Color.rgb(0xB2, 0x3A, 0x2B);
                    text = Color.WHITE;
                } else if (selectedStart != null && day.compareTo(selectedStart) > 0 && day.compareTo(selectedEnd) < 0) {
                    background = Color.rgb(0xF3, 0xDC, 0xD9);
                } else if (schemeDates.containsKey(day.toString())) {
                    background = Color.rgb(0xE8, 0xB4, 0xB4);
                }
            }
            cell.setBackgroundColor(background);
            cell.setTextColor(text);
        }
        for (int r = 0; r < rows.length; r++) {
            boolean hasDays = r * 7 - offset + 1 <= days;
            rows[r].setVisibility(hasDays && (!weekRow || r == weekOfSelected) ? VISIBLE : GONE);
        }
    }
}

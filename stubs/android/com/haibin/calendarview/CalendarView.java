// Stand-in for com.haibin:calendarview's CalendarView (the library is not served by the registry):
// a container view that keeps the marked (scheme) dates, the select mode and the selected range,
// and holds the select and month-change listeners; only what the callers use.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        invalidate();
    }

    /** Marks a date; a date marked twice is kept once. */
    public void addSchemeDate(Calendar calendar) {
        if (calendar == null || !calendar.isAvailable()) {
            return;
        }
        schemeDates.remove(calendar.toString());
        schemeDates.put(calendar.toString(), calendar);
        invalidate();
    }

    public int getSelectMode() {
        return selectMode;
    }

    /** Switches to range selection; the previous range is dropped. */
    public void setSelectRangeMode() {
        selectMode = SELECT_MODE_RANGE;
        selectedStart = null;
        selectedEnd = null;
        invalidate();
    }

    /** Selects start..end (range mode only); moving to another month tells the month listener. */
    public void setSelectCalendarRange(Calendar start, Calendar end) {
        if (selectMode != SELECT_MODE_RANGE || start == null || end == null || start.compareTo(end) > 0) {
            return;
        }
        boolean monthChanged = selectedStart == null
                || selectedStart.getYear() != start.getYear() || selectedStart.getMonth() != start.getMonth();
        selectedStart = start;
        selectedEnd = end;
        invalidate();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(start.getYear(), start.getMonth());
        }
    }
}

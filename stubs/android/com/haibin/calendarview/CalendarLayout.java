// Stand-in for com.haibin:calendarview's CalendarLayout (the library is not served by the registry):
// the vertical container that holds a CalendarView; only what the callers use.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

// Stand-in for com.haibin:calendarview's CalendarView (the library is not served by the registry):
// a plain container view the app's layouts and bindings look up; only what the callers use.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Pairs a FrameLayout root with the CalendarView inside it. Callers supply both, and getRoot
 * returns the root so it can be attached to a screen.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

public final class CalendarPageBinding implements ViewBinding {

    public final FrameLayout root;
    public final CalendarView calendarView;

    public CalendarPageBinding(@NonNull FrameLayout root, @NonNull CalendarView calendarView) {
        this.root = root;
        this.calendarView = calendarView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

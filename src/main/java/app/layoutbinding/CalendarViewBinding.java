/*
 * Same shape as CalendarPageBinding: a caller-supplied FrameLayout root and its CalendarView, held
 * unchanged, with getRoot returning the root.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

public final class CalendarViewBinding implements ViewBinding {

    public final FrameLayout root;
    public final CalendarView calendarView;

    public CalendarViewBinding(@NonNull FrameLayout root, @NonNull CalendarView calendarView) {
        this.root = root;
        this.calendarView = calendarView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

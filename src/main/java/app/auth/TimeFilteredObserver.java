/*
 * Observer wrapper that passes a value on to its delegate only when the source's calendar, which
 * is stamped on each set or post, is later than the moment this wrapper was created.
 */
package app.auth;

import androidx.lifecycle.Observer;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFilteredObserver implements Observer {
    public final TimestampLiveData timeSource;
    public final Observer delegate;
    public final Calendar calendar;

    public TimeFilteredObserver(TimestampLiveData timeSource, Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.timeSource = timeSource;
        this.delegate = observer;
        // Creation time. A value stored before the wrapper existed, including the one already held
        // when observation starts, is never delivered.
        this.calendar = Calendar.getInstance(Locale.TAIWAN);
    }

    public final void onChanged(Object value) {
        if (this.timeSource.calendar.after(this.calendar)) {
            Observer observer = this.delegate;
            observer.onChanged(value);
        }
    }
}

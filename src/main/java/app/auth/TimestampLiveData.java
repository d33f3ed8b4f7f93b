/*
 * LiveData that stamps the current time on each setValue and postValue and wraps every observer in
 * a TimeFilteredObserver. As a result, observers receive only values stored after they subscribed,
 * not the last value replayed on registration. Forever observers are kept in a map from the
 * caller's observer to its wrapper, so removeObserver can find the wrapper. Lifecycle-bound
 * wrappers are not recorded in that map.
 */
package app.auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampLiveData extends LiveData {
    public Calendar calendar;
    private final Map<Observer, Observer> foreverWrappers = new HashMap<>();

    public TimestampLiveData() {
        Calendar now = Calendar.getInstance(Locale.TAIWAN);
        Intrinsics.checkNotNullExpressionValue(now, "getInstance(Locale.TAIWAN)");
        this.calendar = now;
    }

    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(lifecycleOwner, new TimeFilteredObserver(this, observer));
    }

    public final void observeForever(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Observer wrapper = new TimeFilteredObserver(this, observer);
        foreverWrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(Observer observer) {
        // remove returns the wrapper stored by observeForever. When no wrapper was recorded it
        // returns null, and the argument is then passed on unchanged.
        Observer wrapper = foreverWrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    public final void postValue(Object value) {
        Calendar now = Calendar.getInstance(Locale.TAIWAN);
        Intrinsics.checkNotNullExpressionValue(now, "getInstance(Locale.TAIWAN)");
        // The stamp is taken at posting time, before the value reaches observers on the main
        // thread, so the wrappers compare against when the value was posted.
        this.calendar = now;
        super.postValue(value);
    }

    public final void setValue(Object value) {
        Calendar now = Calendar.getInstance(Locale.TAIWAN);
        Intrinsics.checkNotNullExpressionValue(now, "getInstance(Locale.TAIWAN)");
        this.calendar = now;
        super.setValue(value);
    }

    public TimestampLiveData(int ignored) {
        super(null);
        Calendar now = Calendar.getInstance(Locale.TAIWAN);
        Intrinsics.checkNotNullExpressionValue(now, "getInstance(Locale.TAIWAN)");
        this.calendar = now;
    }
}

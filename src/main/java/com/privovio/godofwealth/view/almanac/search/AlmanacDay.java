/*
 * Wraps one Almanac result and builds its Calendar lazily through DateCalendarProvider on the
 * first getCalendar call, then reuses that same instance.
 */
package com.privovio.godofwealth.view.almanac.search;

import com.privovio.godofwealth.model.Almanac;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Calendar;

public final class AlmanacDay {

    public final Lazy<Calendar> calendar;

    public final Almanac almanac;

    public AlmanacDay(Almanac almanac) {
        this.almanac = almanac;
        calendar = LazyKt.lazy(new DateCalendarProvider(this));
    }

    public final Calendar getCalendar() {
        return calendar.getValue();
    }
}

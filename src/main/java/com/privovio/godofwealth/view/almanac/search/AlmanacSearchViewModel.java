/*
 * Holds the almanac search state as LiveData: the date range, keyword, suitability, sort order,
 * results and one-shot events. Each public field is the same object as its mutable partner, so a
 * write through either one reaches observers of both. selectStartDate and selectEndDate keep the
 * range ordered and at most three months wide. A pick outside that width is clamped to the limit,
 * and Unit is posted on mutableFailureEvent so the UI can react.
 */
package com.privovio.godofwealth.view.almanac.search;

import androidx.lifecycle.MutableLiveData;

import almanac.filter.FilterOptionsProvider;
import kotlin.Unit;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import com.privovio.godofwealth.model.repository.CalendarRepository;

import java.util.Calendar;

/*
view model for the search menu
 */

public final class AlmanacSearchViewModel extends DisposableViewModel {

    public final CalendarRepository repository;

    public final MutableLiveData mutableDayTitle;

    public final MutableLiveData dayTitle;

    public final LiveEvent mutableEvent;

    public final LiveEvent event;

    public final MutableLiveData mutableSelectedDate;

    //range start date for permitted searches
    public final MutableLiveData mutableStartDate;

    public final MutableLiveData startDate;

    //range end date for permitted searches
    public final MutableLiveData mutableEndDate;

    public final MutableLiveData endDate;

    public final MutableLiveData mutableKeyword;

    public final MutableLiveData keyword;

    public final MutableLiveData selectedOptions;

    public final MutableLiveData mutableSuitability;

    public final MutableLiveData suitability;

    public final MutableLiveData mutableResults;

    public final MutableLiveData results;

    public final LiveEvent mutableFailureEvent;

    public final LiveEvent failureEvent;

    public final MutableLiveData mutableSortOrder;

    public final MutableLiveData sortOrder;

    public final void selectEndDate(Calendar calendar) {

        /*if the picked date is before the range start, it becomes the new start;
        the end is set to the picked date, at most three months after the start*/

        Calendar start = (Calendar) this.mutableStartDate.getValue();
        // A null start reads as 0 ms, so no pick is earlier than it and the start is left
        // unchanged.
        if ((start != null ? start.getTimeInMillis() : 0L) > calendar.getTimeInMillis()) { // if end is coming before start

            this.mutableStartDate.setValue(calendar);
        }

        Calendar startD = (Calendar) this.mutableStartDate.getValue();
        // With no start set, the three-month cap is measured from now.
        if (startD == null) {
            startD = Calendar.getInstance();
        }

        // The cap is start plus three months at 23:59:59; for example, with a start of 10 Jan,
        // picks up to 10 Apr stay and 11 Apr is clamped to 10 Apr.
        Calendar selectable = Calendar.getInstance();
        selectable.setTime(startD.getTime());
        selectable.add(Calendar.MONTH, 3);
        selectable.set(Calendar.HOUR_OF_DAY, 23);
        selectable.set(Calendar.MINUTE, 59);
        selectable.set(Calendar.SECOND, 59);

        // A late pick is not rejected: the end becomes the cap and the failure event fires.
        if (calendar.getTimeInMillis() > selectable.getTimeInMillis()) {
            this.mutableEndDate.setValue(selectable);

            this.mutableFailureEvent.setValue(Unit.INSTANCE);

        } else {
            this.mutableEndDate.setValue(calendar);
        }
    }

    public final void selectStartDate(Calendar calendar) {

        /*
        if the picked date is after the range end, it becomes the new end;
        the start is set to the picked date, at most three months before the end
         */
        Object end = this.mutableEndDate.getValue();
        // A null end reads as 0 ms, so any pick is later than it and also becomes the end.
        long endDate = end != null ? ((Calendar) end).getTimeInMillis() : 0L;

        if (endDate < calendar.getTimeInMillis()) {

            this.mutableEndDate.setValue(calendar);
        }

        // endDate is the same LiveData as mutableEndDate, so an end replaced just above is used
        // here.
        Calendar endD = (Calendar) this.endDate.getValue();
        if (endD == null) {
            endD = Calendar.getInstance();
        }
        // The floor is end minus three months at 00:00:00; for example, with an end of 20 Jun,
        // starts from 20 Mar are kept and 19 Mar is clamped to 20 Mar.
        Calendar selectable = Calendar.getInstance();
        selectable.setTime(endD.getTime());
        selectable.add(Calendar.MONTH, -3);
        selectable.set(Calendar.HOUR_OF_DAY, 0);
        selectable.set(Calendar.MINUTE, 0);
        selectable.set(Calendar.SECOND, 0);

        if (calendar.getTimeInMillis() < selectable.getTimeInMillis()) {
            this.mutableStartDate.setValue(selectable);
            Unit unit = Unit.INSTANCE;
            this.mutableFailureEvent.setValue(unit);

        } else {
            this.mutableStartDate.setValue(calendar);
        }
    }

    public AlmanacSearchViewModel(FilterOptionsProvider filterOptionsProvider, CalendarRepository calendarRepository) {
        super();
        this.repository = calendarRepository;

        MutableLiveData liveData = new MutableLiveData<>();
        this.mutableDayTitle = liveData;
        this.dayTitle = liveData;

        // LiveEvent delivers each value once, whereas MutableLiveData replays its latest value to
        // new observers.
        LiveEvent event = new LiveEvent();
        this.mutableEvent = event;
        this.event = event;

        MutableLiveData liveData7 = new MutableLiveData<>();

        // mutableSelectedDate starts with the items from filterOptionsProvider.provide().
        liveData7.setValue(filterOptionsProvider.provide());
        this.mutableSelectedDate = liveData7;

        // Both range ends start at the current moment, so the first range covers a single day.
        MutableLiveData liveData8 = new MutableLiveData<>();
        liveData8.setValue(Calendar.getInstance());
        this.mutableStartDate = liveData8;
        this.startDate = liveData8;

        MutableLiveData liveData9 = new MutableLiveData<>();
        liveData9.setValue(Calendar.getInstance());

        this.mutableEndDate = liveData9;
        this.endDate = liveData9;

        MutableLiveData liveData10 = new MutableLiveData<>();
        liveData10.setValue("");
        this.mutableKeyword = liveData10;
        this.keyword = liveData10;
        this.selectedOptions = liveData10;

        MutableLiveData liveData11 = new MutableLiveData<>();
        liveData11.setValue(AlmanacSuitability.APPROPRIATE);
        this.mutableSuitability = liveData11;
        this.suitability = liveData11;

        // Results have no initial value, so observers get nothing until a list is posted, and
        // readers such as SortOrderListener must handle null.
        this.mutableResults = new MutableLiveData<>();
        this.results = mutableResults;

        this.mutableFailureEvent = new LiveEvent();
        this.failureEvent = mutableFailureEvent;

        // DESC is the starting order; with DateDistanceComparator it puts the nearest days first.
        MutableLiveData liveData12 = new MutableLiveData<>();
        liveData12.setValue(SortOrder.DESC);
        this.mutableSortOrder = liveData12;
        this.sortOrder = liveData12;
    }
}

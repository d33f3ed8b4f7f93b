/*
 * Orders AlmanacDay results by whole days between each day and a reference time fixed at
 * construction. It reads the view model's sort order on every comparison: DESC sorts nearest
 * first, and any other value sorts farthest first.
 */
package com.privovio.godofwealth.view.almanac.search;

import java.util.Calendar;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class DateDistanceComparator implements Comparator {

    public final Calendar today;


    public final AlmanacSearchViewModel viewModel;

    public DateDistanceComparator(Calendar calendar, AlmanacSearchViewModel viewModel) {
        super();
        this.today = calendar;
        this.viewModel = viewModel;
    }

    @Override
    public final int compare(Object t0, Object t1) {
        AlmanacDay o1 = (AlmanacDay) t0;
        AlmanacDay o2 = (AlmanacDay) t1;

        AlmanacSearchViewModel viewModel = this.viewModel;

        // The sign is dropped, so 3 days before and 3 days after compare equal; partial days round
        // down, so 47 hours counts as 1.
        long o1Diff = TimeUnit.DAYS.convert(Math.abs(today.getTimeInMillis() - o1.getCalendar().getTimeInMillis()), TimeUnit.MILLISECONDS);
        long o2Diff = TimeUnit.DAYS.convert(Math.abs(today.getTimeInMillis() - o2.getCalendar().getTimeInMillis()), TimeUnit.MILLISECONDS);

        // Under DESC, a day 2 days away against one 5 days away gives -3, so the nearer day sorts
        // first.
        return (int) (viewModel.mutableSortOrder.getValue() == SortOrder.DESC ? (o1Diff - o2Diff) : (o2Diff - o1Diff));
    }
}

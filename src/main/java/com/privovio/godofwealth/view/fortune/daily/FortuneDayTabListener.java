/*
 * Keeps the daily fortune tab bar in step with its pager and logs which day was picked. Selecting
 * a tab moves the owner fragment's view pager to the same position. It then logs an AppEvent
 * carrying TODAY for position 0 or TOMORROW for any other position.
 */
package com.privovio.godofwealth.view.fortune.daily;

import androidx.viewpager.widget.ViewPager;

import com.privovio.godofwealth.model.userlog.UserLogger;
import com.google.android.material.tabs.TabLayout;

import analytics.AnalyticsEvent;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import databinding.FragmentFortuneDailyBinding;
import app.option.DayOption;
import app.prayer.AppEvent;

public final class FortuneDayTabListener implements TabLayout.OnTabSelectedListener {
    public final DailyFortuneFragment owner;

    public FortuneDayTabListener(DailyFortuneFragment dailyFortuneFragment) {
        this.owner = dailyFortuneFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        FragmentFortuneDailyBinding incenseStickBinding = this.owner.getBinding();
        // The binding must still exist when a tab is selected; if the fragment's view is gone,
        // checkNotNull throws.
        Intrinsics.checkNotNull(incenseStickBinding);
        incenseStickBinding.viewPager.setCurrentItem(tab.getPosition());
        Lazy firebaseLogger = UserLogger.firebaseLogger;
        // Position 0 maps to TODAY, and position 1 or any higher one maps to TOMORROW.
        DayOption dayOption = tab.getPosition() == 0 ? DayOption.TODAY : DayOption.TOMORROW;
        AnalyticsEvent event = new AppEvent(5);
        event.setParameters(dayOption);
        UserLogger.logEvent(event);
    }

    /**
     * Unselect and reselect need no action.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

/*
 * Supplies the two pages of the daily fortune pager, each a FortuneContentFragment built from one
 * FortuneData. Index 0 gets today's fortune entity and quotations, and any other index gets
 * tomorrow's. getCount fixes the page count at 2.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;


import fortune.model.FortuneData;
import kotlin.jvm.internal.Intrinsics;

public final class FortunePagerAdapter extends FragmentStatePagerAdapter {
    public final FortuneData fortuneData;

    public FortunePagerAdapter(FragmentManager fragmentManager, FortuneData fortuneData2) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fortuneData2, "fortuneData");
        this.fortuneData = fortuneData2;
    }

    @Override
    public final Fragment getItem(int i) {
        FortuneData fortuneData = this.fortuneData;
        Fragment fragment;
        if (i == 0) {
            int defaultZero = FortuneContentFragment.DEFAULT_ZERO;
            fragment = new FortuneContentFragment();
            // The first createBundle argument is the page index, 0 for today and 1 for tomorrow.
            fragment.setArguments(FortuneContentFragment.createBundle(0, fortuneData.todayFortuneEntity, fortuneData.todayDailyQuotations));
        } else {
            int defaultZero = FortuneContentFragment.DEFAULT_ZERO;
            fragment = new FortuneContentFragment();
            fragment.setArguments(FortuneContentFragment.createBundle(1, fortuneData.tomorrowFortuneEntity, fortuneData.tomorrowDailyQuotations));
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        // This count must match the two branches of getItem.
        return 2;
    }
}

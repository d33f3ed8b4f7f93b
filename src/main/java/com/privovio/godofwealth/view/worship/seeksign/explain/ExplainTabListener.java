package com.privovio.godofwealth.view.worship.seeksign.explain;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.layoutbinding.MainPageBinding;

import com.google.android.material.tabs.TabLayout;

import fortune.TabItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scrolls the page's NestedScrollView (firstItemIcon) to the section that belongs to the selected tab.
 */
public final class ExplainTabListener implements TabLayout.OnTabSelectedListener {
    public final List tabs;

    public final SeekSignExplainActivity activity;

    public ExplainTabListener(List<TabItem> tabs, SeekSignExplainActivity activity) {
        this.tabs = tabs;
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Finds the first TabItem whose position equals the tab's position. With a null tab or no
        // match, element ends as null and nothing scrolls.
        Iterator iterator = ((Iterable) tabs).iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!(tab != null && tab.getPosition() == ((TabItem) element).position));
        TabItem tabItem = (TabItem) element;
        if (tabItem != null) {
            MainPageBinding binding = activity.binding;
            if (binding != null) {
                // viewId must exist under firstItemIcon, or view is null and getY throws. getY is
                // measured from the view's direct parent, and the cast to int drops the fraction.
                View view = ((NestedScrollView) binding.firstItemIcon).findViewById(tabItem.viewId);
                MainPageBinding binding2 = activity.binding;
                if (binding2 != null) {
                    ((NestedScrollView) binding2.firstItemIcon).scrollTo(0, (int) view.getY());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Unselecting and reselecting do nothing, so tapping the current tab again does not scroll
     * back to its section.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }
}

/*
 * Applies a radio choice from the sort popup. It stores the new SortOrder in the view model,
 * re-sorts the current results with DateDistanceComparator measured from now, then closes the
 * popup. Picking the order already stored changes nothing, and any other id only dismisses the
 * popup.
 */
package com.privovio.godofwealth.view.almanac.search;

import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.privovio.WuCaiShen.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Applies the sort order picked in the popup and re-sorts the search results
 */
public final class SortOrderListener implements RadioGroup.OnCheckedChangeListener {
    public final PopupWindow popup;

    public final SearchResultFragment owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int resId) {
        PopupWindow popup = this.popup;

        switch (resId) {
            /*
            descending sort radio button
             */
            case R.id.popupAscDesc_fromRecently_radioButton: {
                AlmanacSearchViewModel vm = owner.getViewModel();
                // The order is stored before sorting because the comparator reads mutableSortOrder
                // on every compare; reversing these steps would sort by the old order.
                if (vm.mutableSortOrder.getValue() != SortOrder.DESC) {
                    vm.mutableSortOrder.setValue(SortOrder.DESC);
                    List results = (List) vm.mutableResults.getValue();
                    // Results are null until first posted, so an empty list is sorted and posted
                    // instead.
                    if (results == null) {
                        results = new ArrayList();
                    }

                    DateDistanceComparator comparator = new DateDistanceComparator(Calendar.getInstance(), vm);

                    // sortedWith returns a new, stable-sorted list, so days at equal distance keep
                    // their order, and setValue then lets ResultObserver refill the adapter.
                    vm.mutableResults.setValue(kotlin.collections.CollectionsKt.sortedWith(results, comparator));
                }
            }
            break;

            /*
            ascending sort radio button
             */
            case R.id.popupAscDesc_fromOldest_radioButton: {
                AlmanacSearchViewModel vm = owner.getViewModel();
                // Same steps as the DESC case; with ASC the comparator puts the farthest days
                // first.
                if (vm.mutableSortOrder.getValue() != SortOrder.ASC) {
                    vm.mutableSortOrder.setValue(SortOrder.ASC);
                    List results = (List) vm.mutableResults.getValue();
                    if (results == null) {
                        results = new ArrayList();
                    }

                    DateDistanceComparator comparator = new DateDistanceComparator(Calendar.getInstance(), vm);

                    vm.mutableResults.setValue(kotlin.collections.CollectionsKt.sortedWith(results, comparator));
                }
            }
        }

        // Dismiss runs for every id, including an unchanged choice.
        popup.dismiss();
    }

    public SortOrderListener(SearchResultFragment searchResultFragment, PopupWindow popupWindow) {
        super();
        this.owner = searchResultFragment;
        this.popup = popupWindow;
    }
}

/*
 * Routes clicks on the search-result screen to its SearchResultFragment, with actionId fixed when
 * the listener is built: 0 opens the sort popup under the order label, 1 goes back through the
 * activity, 2 opens the date picker with true, and any other id opens it with false.
 */
package com.privovio.godofwealth.view.almanac.search;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.core.widget.PopupWindowCompat;

import app.layoutbinding.StepDoneBinding;

import com.privovio.WuCaiShen.R;

public final class ActionClickListener implements View.OnClickListener {

    public final SearchResultFragment owner;

    public final int actionId;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        SearchResultFragment owner = this.owner;

        switch (actionId) {
            case 0: {
                PopupWindow popupWindow = owner.getPopupWindow();
                StepDoneBinding binding = owner.getBinding();
                View anchor = binding.getRootLayout().findViewById(R.id.search_result_order_textView);
                // Offsets are given in dp and scaled by display density; for example, at density
                // 2.0 the popup sits 140 px left and 250 px up from the order label.
                PopupWindowCompat.showAsDropDown(popupWindow, anchor, -(int) (70 * owner.getResources().getDisplayMetrics().density), -(int) (125 * owner.getResources().getDisplayMetrics().density), Gravity.TOP);
            }
            break;

            case 1: {
                ComponentActivity activity = owner.getActivity();
                // With no activity, the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
            }
            break;

            case 2: {
                owner.showDatePicker(true);
            }
            break;

            // Any id other than 0, 1 or 2 lands here, so an unexpected id still opens the picker.
            default: {
                owner.showDatePicker(false);
            }
        }
    }

    public ActionClickListener(SearchResultFragment searchResultFragment, int index) {
        super();
        this.actionId = index;
        this.owner = searchResultFragment;
    }
}

/*
 * One Observer class serves three streams of NumberSelectionFragment, picked by mode. Mode 0 takes
 * the picked count and locks the confirm button. Mode 1 takes the limit flag, unlocks the button
 * and logs an analytics event. Any other mode takes the picked index list and refreshes the grid.
 * Values are cast by mode, so each instance must observe a stream of the matching type.
 */
package com.privovio.godofwealth.view.worship.lottery.numberselection;

import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.event2.EventNames;
import app.event2.SendButtonEvent;
import app.layoutbinding.DialogBinding;

import com.privovio.WuCaiShen.R;

import com.privovio.godofwealth.model.userlog.UserLogger;

import analytics.AnalyticsEvent;

import java.util.List;


public final class NumberSelectionObserver implements Observer {
    public final NumberSelectionFragment fragment;

    public final int mode;

    public NumberSelectionObserver(NumberSelectionFragment numberSelectionFragment, int i2) {
        this.mode = i2;
        this.fragment = numberSelectionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.mode;
        NumberSelectionFragment numberSelectionFragment = this.fragment;
        switch (i2) {
            case 0:
                Integer num = (Integer) obj;
                int i3 = NumberSelectionFragment.INITIAL_INDEX;
                DialogBinding dialogBinding = numberSelectionFragment.binding;
                Button button = (Button) dialogBinding.confirmButton;
                // Example: a count of 4 gives a disabled grey button whose label includes "4", and
                // only a true limit flag re-enables it.
                button.setEnabled(false);
                button.setBackgroundResource(R.color.color_cac9c9);
                button.setText(numberSelectionFragment.getString(R.string.selected_amount_of_number, String.valueOf(num)));
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                int i4 = NumberSelectionFragment.INITIAL_INDEX;
                // False is ignored; true enables the button and logs the FIRST_SEND event each
                // time it arrives.
                if (bool) {
                    DialogBinding dialogBinding2 = numberSelectionFragment.binding;
                    ((Button) dialogBinding2.confirmButton).setEnabled(true);
                    ((Button) dialogBinding2.confirmButton).setBackgroundResource(R.color.yellow);
                    ((Button) dialogBinding2.confirmButton).setText(numberSelectionFragment.getString(R.string.blessing_lucky_number));
                    SendButtonEvent sendButtonEvent = SendButtonEvent.FIRST_SEND;
                    // The event is built from EventNames with argument 1 and carries FIRST_SEND as
                    // its parameter before UserLogger records it.
                    AnalyticsEvent event = new EventNames(1);
                    event.setParameters(sendButtonEvent);
                    UserLogger.logEvent(event);
                    return;
                }
                return;
            default:
                List list = (List) obj;
                int i5 = NumberSelectionFragment.INITIAL_INDEX;
                NumberSelectionAdapter numberSelectionAdapter = (NumberSelectionAdapter) numberSelectionFragment.binding.luckyNumberRecyclerview.getAdapter();
                numberSelectionAdapter.getClass();
                // The list is stored as given. The refresh below goes through whatever adapter the
                // number list view currently holds, and it is skipped if that view has none.
                numberSelectionAdapter.luckyNumbers = list;
                DialogBinding dialogBinding3 = numberSelectionFragment.binding;
                RecyclerView.Adapter adapter = ((RecyclerView) dialogBinding3.numberList).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}

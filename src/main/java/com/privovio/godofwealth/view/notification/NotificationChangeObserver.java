/*
 * Reacts to Boolean LiveData changes on the notification screen, with the action code given at
 * construction choosing the reaction. Code 0 shows or hides the mark view on the second tab. Any
 * other code restyles the read-all text, but only while the second tab is selected. Both paths
 * read login state from the activity's NotificationViewModel and write straight to the activity's
 * binding.
 */
package com.privovio.godofwealth.view.notification;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.privovio.WuCaiShen.R;
import com.google.android.material.tabs.TabLayout;

import app.layoutbinding.DialogBinding;

import java.util.Objects;

import state.LoginState;

import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;

import app.ui2.ViewUtils;

public final class NotificationChangeObserver implements Observer {
    /**
     * Chooses the branch in onChanged; only 0 has its own case, and every other value takes the
     * default path.
     */
    public final int action;
    public final NotificationActivity activity;

    public NotificationChangeObserver(NotificationActivity notificationActivity, int i) {
        this.action = i;
        this.activity = notificationActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        boolean z = false;
        NotificationActivity notificationActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                DialogBinding dialogBinding = notificationActivity.binding;
                // getTabAt returns null when there is no second tab, and the tab may have no
                // custom view or mark view. In any of these cases nothing changes.
                TabLayout.Tab tab = ((TabLayout) dialogBinding.tabLayout).getTabAt(1);
                View customView = tab != null ? tab.getCustomView() : null;
                if (customView != null) {
                    customView = customView.findViewById(R.id.mark_view);
                }
                if (customView != null) {
                    // The mark shows only when the value is true and the user is logged in. 0 is
                    // VISIBLE and 8 is GONE.
                    if (bool.booleanValue() && (notificationActivity.getViewModel().loginSession.getLoginState() instanceof LoggedInState)) {
                        z = true;
                    }
                    customView.setVisibility(z ? 0 : 8);
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                Integer num = (Integer) notificationActivity.getViewModel().tabPosition.getValue();
                // Ignored unless tab position 1 is selected; a null position also returns early.
                if (num == null || num.intValue() != 1) {
                    return;
                }
                LoginState state = notificationActivity.getViewModel().loginSession.getLoginState();
                // Logged out hides the read-all text, logged in shows it, and any other state
                // throws.
                if (Objects.equals(state, LoggedOutState.INSTANCE)) {
                    DialogBinding dialogBinding2 = notificationActivity.binding;
                    TextView textView = dialogBinding2.readAllTextView;
                    ViewUtils.hide(textView);
                    return;
                }
                if (!Objects.equals(state, LoggedInState.INSTANCE)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                DialogBinding dialogBinding3 = notificationActivity.binding;
                View view = dialogBinding3.readAllTextView;
                view.setVisibility(0);
                // True gives white text. False gives the same pale gold the tab listener sets when
                // it makes read-all unclickable on tab 0.
                if (bool2.booleanValue()) {
                    DialogBinding dialogBinding4 = notificationActivity.binding;
                    dialogBinding4.readAllTextView.setTextColor(Color.rgb(255, 255, 255));
                    return;
                }
                DialogBinding dialogBinding5 = notificationActivity.binding;
                dialogBinding5.readAllTextView.setTextColor(Color.rgb(244, 220, 167));
                return;
        }
    }
}

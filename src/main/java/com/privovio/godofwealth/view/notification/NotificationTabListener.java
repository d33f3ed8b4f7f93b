/*
 * Keeps the notification screen in step with the tab bar. Selecting a tab records its position in
 * the ViewModel, recolors the tab names, and sets up the read-all text for that tab. Tab 1 bases
 * the read-all text on login state and forumTipRead, then clears the forum mark. Tab 0 reloads
 * read status and bases the text on readAllEnabled. The click listener and change observer read
 * the tabPosition written here to decide what they do.
 */
package com.privovio.godofwealth.view.notification;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.privovio.WuCaiShen.R;
import com.google.android.material.tabs.TabLayout;

import app.layoutbinding.DialogBinding;

import java.util.Objects;

import state.LoginState;

import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;

import app.ui2.ViewUtils;

public final class NotificationTabListener implements TabLayout.OnTabSelectedListener {
    public final NotificationActivity activity;

    public NotificationTabListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view;
        TextView textView = null;
        // The unselected tab's name turns grey; a tab with no custom view or no name text is
        // skipped.
        if (tab != null && (view = tab.getCustomView()) != null) {
            textView = (TextView) view.findViewById(R.id.tab_name_textView);
        }
        if (textView != null) {
            textView.setTextColor(Color.rgb(184, 176, 157));
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        NotificationActivity notificationActivity = this.activity;
        NotificationViewModel viewModel = notificationActivity.getViewModel();
        int i = 0;
        if (tab != null) {
            // A null tab is recorded as position 0, and the position is written before any
            // styling.
            i = tab.getPosition();
        }
        viewModel.mutableTabPosition.setValue(Integer.valueOf(i));
        View customView;
        TextView textView = null;
        if (tab != null && (customView = tab.getCustomView()) != null) {
            textView = (TextView) customView.findViewById(R.id.tab_name_textView);
        }
        if (textView != null) {
            // The selected tab's name turns gold.
            textView.setTextColor(Color.rgb(233, 185, 80));
        }
        boolean z = true;
        if (tab != null && tab.getPosition() == 1) {
            LoginState state = notificationActivity.getViewModel().loginSession.getLoginState();
            // Logged out hides read-all. Logged in shows it, and any other LoginState throws.
            if (Objects.equals(state, LoggedOutState.INSTANCE)) {
                DialogBinding dialogBinding = notificationActivity.binding;
                TextView textView2 = dialogBinding.readAllTextView;
                ViewUtils.hide(textView2);
            } else if (Objects.equals(state, LoggedInState.INSTANCE)) {
                DialogBinding dialogBinding2 = notificationActivity.binding;
                View view = dialogBinding2.readAllTextView;
                view.setVisibility(0);
                // Clickable only when forumTipRead holds TRUE; null or false leaves it unclickable
                // and pale gold.
                dialogBinding2.readAllTextView.setClickable(Objects.equals(notificationActivity.getViewModel().forumTipRead.getValue(), Boolean.TRUE));
                if (Objects.equals(notificationActivity.getViewModel().forumTipRead.getValue(), Boolean.TRUE)) {
                    DialogBinding dialogBinding3 = notificationActivity.binding;
                    dialogBinding3.readAllTextView.setTextColor(Color.rgb(255, 255, 255));
                } else {
                    DialogBinding dialogBinding4 = notificationActivity.binding;
                    dialogBinding4.readAllTextView.setTextColor(Color.rgb(244, 220, 167));
                }
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // After either login branch, opening tab 1 clears the forum mark.
            notificationActivity.getViewModel().mutableShowForumMark.setValue(Boolean.FALSE);
        }
        if (tab == null || tab.getPosition() != 0) {
            z = false;
        }
        if (z) {
            // loadReadStatus only launches a coroutine, so the check below uses the readAllEnabled
            // value present when the tab is selected.
            notificationActivity.getViewModel().loadReadStatus();
            // TRUE makes read-all clickable and white; false or null makes it unclickable and pale
            // gold.
            if (Objects.equals(notificationActivity.getViewModel().readAllEnabled.getValue(), Boolean.TRUE)) {
                DialogBinding dialogBinding5 = notificationActivity.binding;
                dialogBinding5.readAllTextView.setClickable(true);
                DialogBinding dialogBinding6 = notificationActivity.binding;
                dialogBinding6.readAllTextView.setTextColor(Color.rgb(255, 255, 255));
                return;
            }
            DialogBinding dialogBinding7 = notificationActivity.binding;
            dialogBinding7.readAllTextView.setClickable(false);
            DialogBinding dialogBinding8 = notificationActivity.binding;
            dialogBinding8.readAllTextView.setTextColor(Color.rgb(244, 220, 167));
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

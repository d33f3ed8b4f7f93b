/*
 * Handles clicks on the light-up screen, with type choosing the role: 0 closes the host activity,
 * and any other value dispatches on the clicked view's id. The light-up button logs an analytics
 * event and then branches on the login state from the fragment's view model. A logged-out user
 * gets a login prompt dialog, and a logged-in user either edits an existing lamp or starts
 * lighting one. The edit button logs its own event and opens the edit page.
 */
package com.privovio.godofwealth.view.lightup;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsEvent;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.model.userlog.parameter.LogPage;

import dialogs.AlertDialogBuilder;

import exceptions.InvalidBlockTypeException;

import jvminternal.Intrinsics;

import login.LoginState;

import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;

public final class LightUpClickListener
implements View.OnClickListener {
    public final int type;
    public final LightUpFragment fragment;

    public LightUpClickListener(LightUpFragment lightUpFragment, int type) {
        this.type = type;
        this.fragment = lightUpFragment;
    }

    @Override
    public final void onClick(View view) {
        LightUpFragment lightUpFragment = this.fragment;
        switch (this.type) {
            case 0: {
                Activity activity = lightUpFragment.getActivity();
                // getActivity() returns null once the fragment is detached, and in that case the
                // finish is skipped.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                int id = view.getId();
                // Clicks on views with any other id do nothing.
                if (id != R.id.edit_button) {
                    if (id == R.id.light_up_button) {
                        UserLogger.log(new AnalyticsEvent(25));
                        LoginState loginState = lightUpFragment.getViewModel().userManager.getLoginState();
                        if (Intrinsics.areEqual(loginState, LoggedOutState.INSTANCE)) {
                            LoginDialogCallback callback = new LoginDialogCallback(lightUpFragment);
                            FragmentActivity activity = lightUpFragment.requireActivity();
                            // The shown dialog is stored on the fragment in loginDialog so the
                            // fragment keeps a reference to it.
                            lightUpFragment.loginDialog = AlertDialogBuilder.withMessageRes(activity, R.string.light_up_please_login_message, null, callback).show();
                        } else {
                            if (!Intrinsics.areEqual(loginState, LoggedInState.INSTANCE)) {
                                // Any login state other than logged-out or logged-in throws
                                // InvalidBlockTypeException.
                                throw new InvalidBlockTypeException(0);
                            }
                            // A user who already has a lit lamp goes to the edit page instead of
                            // lighting a second one.
                            if (lightUpFragment.getViewModel().userManager.isLightedUp()) {
                                lightUpFragment.openEditPage();
                            } else {
                                BaseBundle arguments = lightUpFragment.getArguments();
                                // The page that is logged depends on how the screen was opened
                                lightUpFragment.startLightUp(Intrinsics.areEqual(arguments != null ? arguments.getString("open_type") : null,
                                        "blessing_ceremony") ? LogPage.BlessingCeremony.INSTANCE : LogPage.Light.INSTANCE);
                            }
                        }
                    }
                } else {
                    UserLogger.log(new AnalyticsEvent(26));
                    // The edit button skips every login check and opens the page directly.
                    lightUpFragment.openEditPage();
                }
                return;
            }
        }
    }
}

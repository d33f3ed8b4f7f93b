/*
 * Handles clicks on a SystemActivity's settings screen, with one listener instance per button and
 * the action index choosing what happens. A click can close the screen, log out, push a switch's
 * new state into SystemViewModel through a coroutine, or open the notification settings. Switch
 * changes flow from here into the view model, and SystemSwitchObserver carries stored values back
 * into the same switches.
 */
package com.privovio.godofwealth.view.setting.system;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.userlog.UserLogger;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.analytics.AnalyticsEventName;
import kotlin.jvm.internal.Intrinsics;
import app.layoutbinding.PanelBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SystemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 closes, 1 logs out, 2 writes the sound switch, 3 writes the
     * music switch, and any other value opens notification settings.
     */
    public final int action;
    public final SystemActivity activity;

    public SystemClickListener(SystemActivity systemActivity, int action) {
        this.action = action;
        this.activity = systemActivity;
    }

    // One listener class serves several buttons; the action index picks the handler.
    @Override
    public final void onClick(View view) {
        SystemActivity systemActivity = activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                systemActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                UserLogger.logEvent(new AnalyticsEventName(6));
                systemActivity.getSystemViewModel().settingUseCase.logout();
                // The result must be set before finish, or the launching activity would not
                // receive it along with the logout.
                systemActivity.setResult(333);
                systemActivity.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                SystemViewModel viewModel = systemActivity.getSystemViewModel();
                PanelBinding panelBinding = systemActivity.binding;
                if (panelBinding != null) {
                    // A switch has already toggled itself when its click listener runs, so
                    // isChecked is the new state the user chose.
                    boolean checked = ((SwitchMaterial) panelBinding.thirdIconView).isChecked();
                    // The write runs in a coroutine on the view model's scope, so the click
                    // returns before it finishes and the write is cancelled if the view model is
                    // cleared.
                    viewModel.getClass();
                    // thirdIconView pairs with sound here. It must match SystemSwitchObserver
                    // action 0, which writes sound back into the same switch.
                    BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> SystemToggleActionsKt.setSoundEnabled(viewModel, checked, continuation)
                        );
                    return;
                }
                // Reached only when binding has not been assigned yet. The helper throws, so the
                // throw after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                SystemViewModel viewModel2 = systemActivity.getSystemViewModel();
                PanelBinding panelBinding2 = systemActivity.binding;
                if (panelBinding2 != null) {
                    boolean checked2 = ((SwitchMaterial) panelBinding2.firstIconView).isChecked();
                    viewModel2.getClass();
                    // firstIconView pairs with music and must match SystemSwitchObserver action 1.
                    BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel2),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> SystemToggleActionsKt.setMusicEnabled(viewModel2, checked2, continuation)
                        );
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                SystemViewModel viewModel3 = systemActivity.getSystemViewModel();
                viewModel3.getClass();
                // Every action other than 0 to 3 lands here and passes the activity to the helper
                // so it can open notification settings.
                viewModel3.notificationHelper.goToNotificationSettings(systemActivity);
                return;
        }
    }
}

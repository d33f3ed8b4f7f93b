/*
 * Reacts to the launch screen's LiveData streams, with one observer class serving three roles
 * chosen by type: 0 handles a lamp option by opening the Worship page, 1 turns launch events into
 * dialogs or a restart, and any other value handles login states. Each branch casts the observed
 * value to the type its stream carries, so an instance must be registered on the stream that
 * matches its type or the cast throws. The state branch hands further work to a coroutine on the
 * activity's lifecycle scope.
 */
package com.privovio.godofwealth.view.launch;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.privovio.godofwealth.model.LampOption;
import com.privovio.godofwealth.model.LampOptionBase;
import com.privovio.godofwealth.view.main.MainIntents;
import com.privovio.godofwealth.view.main.data.Page;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import launchstate.LaunchEvent;
import launchstate.LaunchState;
import launchstate.LoginUiState;
import launchstate.Restart;
import launchstate.ShowError;
import launchstate.ShowUpdate;

public final class LaunchObserver
implements Observer {
    public final int type;
    public final LaunchActivity activity;

    public LaunchObserver(LaunchActivity launchActivity, int type) {
        this.type = type;
        this.activity = launchActivity;
    }

    @Override
    public final void onChanged(Object object) {
        LaunchActivity launchActivity = this.activity;
        switch (this.type) {
            case 0: {
                LampOptionBase option = (LampOptionBase) object;
                if (Intrinsics.areEqual(option, LampOption.DEFAULT)) {
                    // DEFAULT opens the page and also finishes the launch activity, so it leaves
                    // the back stack.
                    launchActivity.startActivity(MainIntents.createPageIntent(launchActivity, Page.Worship.INSTANCE));
                    launchActivity.finish();
                } else {
                    // A null option fails both equality checks and also lands here, throwing
                    // NoWhenBranchMatchedException.
                    if (!Intrinsics.areEqual(option, LampOption.ALTERNATE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // ALTERNATE opens the same page but keeps the launch activity alive behind it.
                    launchActivity.startActivity(MainIntents.createPageIntent(launchActivity, Page.Worship.INSTANCE));
                }
                return;
            }
            case 1: {
                LaunchEvent event = (LaunchEvent) object;
                if (event instanceof ShowError) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(launchActivity).setMessage(((ShowError) event).message);
                    // The callback gets the builder before show(), so whatever it configures is
                    // part of the dialog that appears.
                    new ErrorDialogCallback(launchActivity).invoke(builder);
                    builder.show();
                } else if (event instanceof ShowUpdate) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(launchActivity).setMessage(((ShowUpdate) event).message);
                    // Unlike the error callback, this one also receives the event, so it can read
                    // the update's own data.
                    new UpdateDialogCallback(launchActivity, event).invoke(builder);
                    builder.show();
                } else if (event instanceof Restart) {
                    // Any other event type is ignored.
                    launchActivity.restart();
                }
                return;
            }
            default: {
                LaunchState state = (LaunchState) object;
                // Only Fail (a guest) and Success (a member) continue the launch; every other state
                // leaves the screen as it is.
                if (Intrinsics.areEqual(state, LoginUiState.Fail.INSTANCE) || Intrinsics.areEqual(state, LoginUiState.Success.INSTANCE)) {
                    // Because the block runs in lifecycleScope, it is cancelled if the activity is
                    // destroyed before it completes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ContinueLaunchBlock(launchActivity).invoke(continuation));
                }
                return;
            }
        }
    }
}

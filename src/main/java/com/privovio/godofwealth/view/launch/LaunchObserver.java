package com.privovio.godofwealth.view.launch;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.privovio.godofwealth.model.LampOption;
import com.privovio.godofwealth.model.LampOptionBase;

import dialogs.AlertDialogBuilder;

import exceptions.InvalidBlockTypeException;

import jvminternal.Intrinsics;

import kotlinx.coroutines.c0_2;

import launchstate.LaunchEvent;
import launchstate.LaunchState;
import launchstate.LoginUiState;
import launchstate.Restart;
import launchstate.ShowError;
import launchstate.ShowUpdate;

import navigation.LaunchNavigator;

/**
 * One observer class serves three LiveData streams. type picks both the branch and the cast, so
 * pairing a type with the wrong stream throws ClassCastException.
 */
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
                // MAIN and INTRO are the only accepted options; any other LampOptionBase throws.
                if (Intrinsics.areEqual(option, LampOption.MAIN)) {
                    LaunchNavigator.startMain(launchActivity, true, "");
                } else {
                    if (!Intrinsics.areEqual(option, LampOption.INTRO)) {
                        throw new InvalidBlockTypeException(0);
                    }
                    LaunchNavigator.startIntro(launchActivity);
                }
                return;
            }
            case 1: {
                LaunchEvent event = (LaunchEvent) object;
                // Events other than ShowError, ShowUpdate and Restart are ignored.
                if (event instanceof ShowError) {
                    AlertDialogBuilder.withMessage(launchActivity, ((ShowError) event).message, null, new ErrorDialogCallback(launchActivity)).show();
                } else if (event instanceof ShowUpdate) {
                    // The update callback receives the event itself as well as the activity.
                    AlertDialogBuilder.withMessage(launchActivity, ((ShowUpdate) event).message, null, new UpdateDialogCallback(launchActivity, event)).show();
                } else if (event instanceof Restart) {
                    launchActivity.restart();
                }
                return;
            }
            default: {
                LaunchState state = (LaunchState) object;
                // Only GUEST and LOGGED_IN continue the launch; every other state leaves the
                // screen as it is.
                if (Intrinsics.areEqual(state, LoginUiState.GUEST) || Intrinsics.areEqual(state, LoginUiState.LOGGED_IN)) {
                    c0_2.r(LifecycleOwnerKt.getLifecycleScope(launchActivity), null, 0, new ContinueLaunchBlock(launchActivity, null), 3);
                }
                return;
            }
        }
    }
}

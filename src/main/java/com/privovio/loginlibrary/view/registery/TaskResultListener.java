/*
 * Completion listener whose meaning depends on type, with its two loosely typed fields
 * reinterpreted to match. Type 0 receives the ID-token task from the anonymous guest sign-in. A
 * non-blank token launches loginWithIdTokenCoroutine in the fragment view's lifecycle scope, while
 * a failed task or a missing token hides loading and posts the failure runnable. Any other type
 * treats the callbacks as an EnhancedIntentService and stops it, whatever the task's outcome.
 */
package com.privovio.loginlibrary.view.registery;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.GetTokenResult;

public final class TaskResultListener implements OnCompleteListener {
    public final int type;
    /**
     * For type 0 this must be a RegisterFragment; otherwise it must be an EnhancedIntentService,
     * or the cast in onComplete throws.
     */
    public final ComponentCallbacks callbacks;
    /**
     * For type 0 this is the LoginLibraryMainActivity that is passed to the login coroutine.
     */
    public final Object argument;

    public TaskResultListener(ComponentCallbacks componentCallbacks, Object obj, int type) {
        this.type = type;
        this.callbacks = componentCallbacks;
        this.argument = obj;
    }

    @Override
    public final void onComplete(Task idTokenTask) {
        switch (this.type) {
            case 0:
                RegisterFragment fragment = (RegisterFragment) this.callbacks;
                LoginLibraryMainActivity activity = (LoginLibraryMainActivity) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(idTokenTask, "idTokenTask");
                if (idTokenTask.isSuccessful()) {
                    String idToken = ((GetTokenResult) idTokenTask.getResult()).getToken();
                    // A null or blank token is handled like a failed task and falls through to the
                    // failure path below.
                    if (!(idToken == null || kotlin.text.StringsKt.isBlank(idToken))) {
                        // The LiveData value is null once the fragment's view is gone; in that
                        // case the method returns without launching the login or touching the
                        // loading view.
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwnerLiveData().getValue();
                        if (viewLifecycleOwner == null) {
                            return;
                        }
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> LoginWithIdTokenCoroutineKt.loginWithIdTokenCoroutine(activity, idToken, (kotlin.coroutines.Continuation) completion));
                        return;
                    }
                }
                // Reached when the task failed or the token was empty: loading is hidden and the
                // failure dialog is posted on the UI thread if an activity is attached.
                fragment.hideLoading();
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new VisibilityRunnable(fragment, 2));
                    return;
                }
                return;
            default:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.callbacks;
                Intent justCheckIntent = (Intent) this.argument;
                // The service is stopped without reading the task's result.
                enhancedIntentService.stopSelf();
                return;
        }
    }
}

/*
 * Serves as a Play Services Tasks completion callback for two separate flows, chosen by switchId,
 * with three untyped arguments whose types depend on the case. With switchId 0 it handles a
 * finished review request: on success it launches the in-app review flow for the activity, and on
 * failure it only logs. Any other switchId handles a finished Firebase sign-in for
 * RegistryCellphoneFragment: it stores the user's uid, fetches the ID token, and on a non-null
 * token launches SaveTokenCoroutine in the fragment view's lifecycle scope.
 */
package com.privovio.godofwealth.utils;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;


import com.privovio.loginlibrary.util.LoginPreferences;
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment;
import com.privovio.loginlibrary.view.registery.SaveTokenCoroutine;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import app.login.ApiAction;
import app.login.DialogType;

public final class TaskCompleteHandler implements OnCompleteListener {

    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Arguments must match the casts in onComplete, or it fails with ClassCastException. For case
     * 0 they are the request Task, the ReviewManager and the Activity. For any other switchId they
     * are the RegistryCellphoneFragment, the FirebaseAuth and the LoginPreferences.
     */
    public TaskCompleteHandler(Object arg0, Object arg1, Object arg2, int switchId) {
        this.switchId = switchId;
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.thirdArg = arg2;
    }

    @Override
    public final void onComplete(Task task) {
        int switchId = this.switchId;
        Object arg2 = this.thirdArg;
        Object arg1 = this.secondArg;
        Object arg0 = this.firstArg;
        switch (switchId) {
            case 0: {
                Task requestTask = (Task) arg0;
                ReviewManager reviewManager = (ReviewManager) arg1;
                Activity activity = (Activity) arg2;
                // These checks throw before any work is done if a captured argument or the
                // completed task is null.
                Intrinsics.checkNotNullParameter(requestTask, "$request");
                Intrinsics.checkNotNullParameter(reviewManager, "$manager");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Timber.d("RequestReviewFlow success.");
                    // The ReviewInfo is read from the request task held in arg0, and
                    // launchReviewFlow needs both it and the activity.
                    Task launchTask = reviewManager.launchReviewFlow(activity, (ReviewInfo) requestTask.getResult());
                    Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow(activity, reviewInfo)");
                    // The launch result is only logged by LaunchReviewFlowListener, so nothing
                    // else depends on whether the review dialog was shown.
                    launchTask.addOnCompleteListener(new LaunchReviewFlowListener());
                    return;
                }
                Timber.d("RequestReviewFlow failed.");
                return;
            }
            default: {
                RegistryCellphoneFragment registryCellphoneFragment = (RegistryCellphoneFragment) arg0;
                FirebaseAuth firebaseAuth = (FirebaseAuth) arg1;
                LoginPreferences loginPreferences = (LoginPreferences) arg2;
                int i = RegistryCellphoneFragment.NO_OP_FLAG;
                Intrinsics.checkNotNullParameter(registryCellphoneFragment, "this$0");
                Intrinsics.checkNotNullParameter(firebaseAuth, "$auth");
                Intrinsics.checkNotNullParameter(loginPreferences, "$manager");
                Intrinsics.checkNotNullParameter(task, "signInTask");
                // Four outcomes end the same way: a failed sign-in, no current user, a failed
                // token task, or a null token. Each hides the loading state and shows
                // ANONYMOUS_REGISTER_FAILED for GUEST_REGISTER.
                if (task.isSuccessful()) {
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    if (firebaseUser != null) {
                        String uid = firebaseUser.getUid();
                        Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
                        // The uid is saved as soon as a user exists and before the token is
                        // fetched, so it stays stored even if the token step fails later.
                        loginPreferences.setShowUid(uid);
                        // Passing false lets Firebase return a cached ID token that is still valid
                        // instead of forcing a refresh.
                        Task tokenTask = firebaseUser.getIdToken(false);
                        Intrinsics.checkNotNullExpressionValue(tokenTask, "user.getIdToken(false)");
                        // tokenTask is awaited, and its result is checked once it completes.
                        tokenTask.addOnCompleteListener(completedTask -> {
                            if (completedTask.isSuccessful()) {
                                String idToken = ((GetTokenResult) completedTask.getResult()).getToken();
                                if (idToken != null) {
                                    LifecycleOwner viewLifecycleOwner = registryCellphoneFragment.getViewLifecycleOwner();
                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                    // The save runs in the view lifecycle's scope, so it is
                                    // cancelled along with the fragment's view. SaveTokenCoroutine
                                    // receives the fragment and the non-null token.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveTokenCoroutine(registryCellphoneFragment, idToken).run(continuation));
                                    return;
                                }
                                registryCellphoneFragment.hideLoading();
                                registryCellphoneFragment.showError(ApiAction.GUEST_REGISTER, DialogType.ANONYMOUS_REGISTER_FAILED);
                                return;
                            }
                            registryCellphoneFragment.hideLoading();
                            registryCellphoneFragment.showError(ApiAction.GUEST_REGISTER, DialogType.ANONYMOUS_REGISTER_FAILED);
                        });
                        return;
                    }
                    // This is reached when the sign-in task succeeded but getCurrentUser returned
                    // null.
                    registryCellphoneFragment.hideLoading();
                    registryCellphoneFragment.showError(ApiAction.GUEST_REGISTER, DialogType.ANONYMOUS_REGISTER_FAILED);
                    return;
                }
                registryCellphoneFragment.hideLoading();
                registryCellphoneFragment.showError(ApiAction.GUEST_REGISTER, DialogType.ANONYMOUS_REGISTER_FAILED);
                return;
            }
        }
    }
}

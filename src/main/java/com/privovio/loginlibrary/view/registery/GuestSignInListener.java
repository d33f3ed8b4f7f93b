/*
 * Handles the result of an anonymous Firebase sign-in started from the register screen. On success
 * with a signed-in user, the uid is saved in preferences and the user's ID token is requested. The
 * token result goes to a TaskResultListener of type 0, which continues the login. On failure, or
 * when there is no current user, it hides the loading view and posts a VisibilityRunnable of type
 * 2 to the UI thread, which reports the anonymous registration failure.
 */
package com.privovio.loginlibrary.view.registery;

import android.app.Activity;

import com.privovio.loginlibrary.util.LoginPreferences;
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

public final class GuestSignInListener implements OnCompleteListener {
    public final RegisterFragment fragment;
    public final FirebaseAuth auth;
    public final LoginPreferences manager;
    public final LoginLibraryMainActivity activity;

    public GuestSignInListener(FirebaseAuth firebaseAuth, LoginPreferences loginPreferences, RegisterFragment registerFragment, LoginLibraryMainActivity loginLibraryMainActivity) {
        this.auth = firebaseAuth;
        this.manager = loginPreferences;
        this.fragment = registerFragment;
        this.activity = loginLibraryMainActivity;
    }

    @Override
    public final void onComplete(Task signInTask) {
        FirebaseUser firebaseUser;
        FirebaseAuth auth2 = this.auth;
        Intrinsics.checkNotNullParameter(auth2, "$auth");
        LoginPreferences manager2 = this.manager;
        Intrinsics.checkNotNullParameter(manager2, "$manager");
        RegisterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(signInTask, "signInTask");
        // A successful task is not enough on its own: getCurrentUser() can still return null, and
        // that case is treated as a failure.
        if (signInTask.isSuccessful() && (firebaseUser = auth2.getCurrentUser()) != null) {
            String uid = firebaseUser.getUid();
            Intrinsics.checkNotNullExpressionValue(uid, "firebaseUser.uid");
            manager2.setShowUid(uid);
            // Passing false asks Firebase for the cached token and refreshes it only if it has
            // expired; type 0 makes TaskResultListener read its two arguments as this fragment and
            // activity.
            firebaseUser.getIdToken(false).addOnCompleteListener(new TaskResultListener(fragment, this.activity, 0));
            return;
        }
        // The failure dialog is posted through runOnUiThread, so it is skipped when the fragment
        // is no longer attached to an activity.
        fragment.hideLoading();
        Activity activity2 = fragment.getActivity();
        if (activity2 != null) {
            activity2.runOnUiThread(new VisibilityRunnable(fragment, 2));
        }
    }
}

/*
 * Finishes whatever waits on a Play services Task, chosen by kind. Kind 0 resumes a coroutine with
 * a non-empty ID token or a failure. Kind 1 passes on the task's exception, cancellation or
 * result. Any other kind counts a CountDownLatch down.
 */
package com.privovio.loginlibrary.module;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import com.google.firebase.auth.GetTokenResult;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

public final class TaskCompleteListener implements OnCompleteListener {

    public final int kind;
    public final Object target;

    public TaskCompleteListener(Object target, int i10) {
        this.kind = i10;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    // A failed task has no result to read.
                    String token = task.isSuccessful() ? ((GetTokenResult) task.getResult()).getToken() : null;
                    // A successful task whose token is null or empty still fails with "Get IdToken
                    // failed".
                    if (token == null) {
                        token = "";
                    }
                    if (task.isSuccessful() && token.length() != 0) {
                        ((CancellableContinuation) obj).resumeWith(token);
                    } else {
                        ((CancellableContinuation) obj)
                                .resumeWith(ResultKt.createFailure(new IllegalStateException("Get IdToken failed")));
                    }
                    return;
                }
            case 1:
                {
                    Exception exception = task.getException();
                    // The exception is checked first. With no exception, a canceled task cancels
                    // the continuation with a null cause; otherwise the continuation resumes with
                    // getResult().
                    if (exception == null) {
                        boolean canceled = task.isCanceled();
                        CancellableContinuation continuation = (CancellableContinuation) obj;
                        if (canceled) {
                            continuation.cancel(null);
                        } else {
                            continuation.resumeWith(task.getResult());
                        }
                    } else {
                        ((CancellableContinuation) obj).resumeWith(ResultKt.createFailure(exception));
                    }
                    return;
                }
            // Counts down once per completion whatever the outcome, so a waiting thread is
            // released after a failure too.
            default:
                ((CountDownLatch) obj).countDown();
                return;
        }
    }
}

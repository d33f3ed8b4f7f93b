/*
 * Logs through Timber when the in-app review launch task completes, without checking whether it
 * succeeded. Its Supplier side has no value to give and always throws IllegalStateException.
 */
package com.privovio.godofwealth.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.function.Supplier;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LaunchReviewFlowListener implements OnCompleteListener, Supplier {
    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        Timber.d("LaunchReviewFlow finished.");
    }

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}

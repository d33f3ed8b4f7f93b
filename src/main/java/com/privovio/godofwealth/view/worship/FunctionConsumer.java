/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a lambda can be passed where RxJava expects
 * a handler such as onNext or onError. accept forwards each item unchanged to the callback and
 * drops the callback's return value. Every branch of the switch does the same thing, so the index
 * has no effect on behavior.
 */
package com.privovio.godofwealth.view.worship;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Forwards each received item to the wrapped callback; the index only tells which call site created it.
public final class FunctionConsumer implements Consumer {
    /**
     * Selects a branch in accept. Values 0 to 28 have their own case, and any other value,
     * including a negative one, takes the default, which acts the same.
     */
    public final int index;
    /**
     * Stored as passed and kept for the life of this consumer; it is not checked for null until
     * accept runs.
     */
    public final Function1 callback;

    /**
     * The parameter is named errorCallback, but it is stored as the general callback and used for
     * every item, not only for errors.
     */
    public FunctionConsumer(int index, Function1 errorCallback) {
        this.index = index;
        this.callback = errorCallback;
    }

    @Override
    public final void accept(Object obj) {
        // Read into a local once, so the null check and the call see the same reference.
        Function1 errorCallback = callback;
        // Case 0 through case 28 and the default all run the same two statements, so a new index
        // forwards correctly without a case of its own.
        switch (index) {
            case 0:
                // Throws when the callback is null, so a consumer built with null fails on its
                // first item rather than at construction.
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                // RxJava 2 never emits null items, so obj is non-null when called from a stream.
                // Anything the callback throws propagates out of accept to the RxJava caller.
                errorCallback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            // Indexes above 28 or below 0 end up here, with the same forwarding as the numbered
            // cases.
            default:
                Intrinsics.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
        }
    }
}

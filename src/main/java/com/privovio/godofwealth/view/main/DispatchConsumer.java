/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so each item delivered to accept is handed to
 * the stored handler. The index is fixed at construction and only picks a branch of the switch in
 * accept. Every branch, default included, ends the same way: it checks that handler is non-null,
 * calls it with the item and discards what it returns. An exception thrown by the handler leaves
 * accept unchanged and reaches the RxJava code that called it.
 */
package com.privovio.godofwealth.view.main;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer that passes every item to {@link #handler}; {@link #index} tells the subscriptions apart.
 */
public final class DispatchConsumer implements Consumer {

    /**
     * Set once by the constructor. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to default with the same outcome.
     */
    public final int index;
    /**
     * The callback that receives each item. It is not checked when stored, so a null handler is
     * only caught on the first accept call.
     */
    public final Function1 handler;

    /**
     * Stores both arguments as given, with no range check on i and no null check on e.
     */
    public DispatchConsumer(final int i, final Function1 e) {
        index = i;
        handler = e;
    }

    /**
     * RxJava calls this once per emitted item. t may be any object and is passed on with no cast
     * or null check.
     */
    @Override
    public final void accept(final Object t) {
        // The branch depends only on index, which cannot change after construction, so a given
        // instance always takes the same branch.
        switch (index) {
            case 0: {
                final int i = MainActivity.DEFAULT_VALUE;
                final Function1 e = handler;
                // Kotlin's runtime check throws here if handler is null, so invoke is never
                // reached without a receiver. The message names the value $tmp0.
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                // The handler's return value is ignored, and accept returns right after the call.
                e.invoke(t);
                return;
            }
            case 1: {
                final int i = MainActivity.DEFAULT_VALUE;
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 2: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 3: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 4: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 5: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 6: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 7: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 8: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 9: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 10: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 11: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 12: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 13: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 14: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 15: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 16: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 17: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 18: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 19: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 20: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 21: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 22: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 23: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 24: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 25: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 26: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 27: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 28: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
            // Reached for a negative index or one above 28. It behaves exactly like the numbered
            // cases.
            default: {
                final Function1 e = handler;
                Intrinsics.checkNotNullParameter(e, "$tmp0");
                e.invoke(t);
                return;
            }
        }
    }
}

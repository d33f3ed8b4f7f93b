/*
 * Adapts a no-argument callback to PageController. close runs the callback if one was given, and
 * canClose reports the mutable enabled flag, which starts as true.
 */
package com.privovio.loginlibrary.view.visitbind.registery;

import kotlin.jvm.functions.Function0;

import app.callback.PageController;

public final class ActionCallbackHandler implements PageController {
    public boolean enabled = true;
    public final Function0 callback;

    public ActionCallbackHandler(Function0 callback) {
        this.callback = callback;
    }

    @Override // app.callback.PageController
    public final void close() {
        Function0 actionCallback = this.callback;
        // A null callback makes close do nothing.
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    @Override // app.callback.PageController
    public final boolean canClose() {
        return this.enabled;
    }
}

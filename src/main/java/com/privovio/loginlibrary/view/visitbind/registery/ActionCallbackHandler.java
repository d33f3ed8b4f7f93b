package com.privovio.loginlibrary.view.visitbind.registery;

import functions.ActionCallback;

import app.callback.PageController;

/**
 * Page controller that runs an optional callback when the page closes.
 */
public final class ActionCallbackHandler implements PageController {
    /**
     * Starts true, so the page may close until something sets this to false.
     */
    public boolean enabled = true;
    public final ActionCallback callback;

    public ActionCallbackHandler(ActionCallback callback) {
        this.callback = callback;
    }

    @Override // app.callback.PageController
    public final void close() {
        // close does not consult enabled. A null callback makes it do nothing.
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    @Override // app.callback.PageController
    public final boolean canClose() {
        return this.enabled;
    }
}

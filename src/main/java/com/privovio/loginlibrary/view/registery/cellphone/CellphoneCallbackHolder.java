/*
 * Adapts a Kotlin no-argument callback to PageController: canClose reports the mutable enabled
 * flag, and close runs the callback only when one was supplied.
 */
package com.privovio.loginlibrary.view.registery.cellphone;

import kotlin.jvm.functions.Function0;

import app.callback.PageController;

public final class CellphoneCallbackHolder implements PageController {
    public final Function0 callback;

    /**
     * Starts true, so a new holder allows closing until a caller clears the flag.
     */
    public boolean enabled = true;

    public CellphoneCallbackHolder(final Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean canClose() {
        return enabled;
    }

    @Override
    public final void close() {
        if (callback != null) callback.invoke();
    }
}

/*
 * Wraps a single PrefsHolder in a final field so it can be passed around.
 */
package com.privovio.godofwealth.model.usecase;

import app.prefs2.PrefsHolder;

public final class PrefsHolderProvider {
    public final PrefsHolder prefs;

    public PrefsHolderProvider(PrefsHolder prefs) {
        this.prefs = prefs;
    }
}

/*
 * Holds one preferences store in a final field for use by other code.
 */
package com.privovio.godofwealth.model.usecase;

import app.prefs2.SeekExplainStore;

public final class PreferencesHolder {
    public final SeekExplainStore prefs;

    public PreferencesHolder(SeekExplainStore prefs) {
        this.prefs = prefs;
    }
}

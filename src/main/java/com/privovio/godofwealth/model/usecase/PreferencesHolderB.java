package com.privovio.godofwealth.model.usecase;

import app.prefs2.SeekExplainStore;

/**
 * The second holder of the local preferences store, the one the use-case view model is given.
 */
public final class PreferencesHolderB {
    public final SeekExplainStore prefs;

    public PreferencesHolderB(SeekExplainStore prefs) {
        this.prefs = prefs;
    }
}

/*
 * Bundles a preferences store, a Gson instance and an AssetManager into one immutable object, so
 * the three can be handed around together; the constructor keeps each argument as given.
 */
package com.privovio.godofwealth.model.usecase;

import android.content.res.AssetManager;

import app.prefs2.SeekExplainStore;

public final class AppDependencies {
    public final SeekExplainStore prefs;
    public final com.google.gson.Gson gson;
    public final AssetManager assets;

    public AppDependencies(SeekExplainStore prefs, com.google.gson.Gson gson, AssetManager assets) {
        this.prefs = prefs;
        this.gson = gson;
        this.assets = assets;
    }
}

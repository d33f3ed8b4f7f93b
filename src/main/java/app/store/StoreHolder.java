/*
 * Exposes a single static JsonConfig, created once when the class loads.
 */
package app.store;

import app.koin.backend.BackendModuleDefinition;

import json.JsonConfig;

public abstract class StoreHolder {
    public static final JsonConfig store = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.MODULE_6);
}

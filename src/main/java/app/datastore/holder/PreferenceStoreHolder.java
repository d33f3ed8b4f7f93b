/*
 * Shared static JsonConfig, built once when the class loads from a false flag and
 * BackendModuleDefinition.MODULE_2.
 */
package app.datastore.holder;

import on.JsonConfig;

import app.koin.backend.BackendModuleDefinition;

public abstract class PreferenceStoreHolder {

    public static final JsonConfig store = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.MODULE_2);
}

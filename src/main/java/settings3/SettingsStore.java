/*
 * Holds one shared JsonConfig created once at class initialization from
 * BackendModuleDefinition.MODULE_11.
 */
package settings3;

import app.koin.backend.BackendModuleDefinition;

import json.JsonConfig;

public abstract class SettingsStore {
    public static final JsonConfig settings = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.MODULE_11);
}

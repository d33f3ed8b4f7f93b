/*
 * Holds one shared JsonConfig, built once at class load from a false flag and a module constant.
 */
package datastore2;

import json.JsonConfig;
import app.koin.backend.BackendModuleDefinition;

public abstract class PreferencesStore {
    public static final JsonConfig preferencesStore = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.MODULE_29);
}

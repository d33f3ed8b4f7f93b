/*
 * Holds one JsonConfig constant, created once when this class is first loaded.
 */
package settings2;

import app.json.JsonConfig;

import app.koin.backend.BackendModuleDefinition;

public abstract class PreferencesHolder {
    public static final JsonConfig SETTINGS = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.MODULE_18);
}

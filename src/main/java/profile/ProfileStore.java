/*
 * Holds one shared JsonConfig created once at class initialization from
 * BackendModuleDefinition.MODULE_20.
 */
package profile;

import app.koin.backend.BackendModuleDefinition;

import json.JsonConfig;

public abstract class ProfileStore {
    public static final JsonConfig profile = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.MODULE_20);
}

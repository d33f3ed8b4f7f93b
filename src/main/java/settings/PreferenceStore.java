package settings;

import app.koin.backend.BackendModuleDefinition;

import on.JsonConfig;

public abstract class PreferenceStore {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final JsonConfig CONFIG;

    static {
        CONFIG = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.MODULE_9);
    }
}

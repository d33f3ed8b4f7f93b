/*
 * Holds a JsonConfig built once at class load from a call given false and
 * BackendModuleDefinition.MODULE_12.
 */
package syvanor;

import androidx.datastore.preferences.protobuf.a_2;

import app.koin.backend.BackendModuleDefinition;

import config.JsonConfig;

public abstract class Module12Config {
    public static final JsonConfig config = a_2.r(false, BackendModuleDefinition.MODULE_12);
}

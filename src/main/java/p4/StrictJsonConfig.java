/*
 * Shared JsonConfig built once at class load from false and the backend's strict configurer.
 */
package p4;

import app.koin.backend.BackendModuleDefinition;
import on.JsonConfig;

public abstract class StrictJsonConfig {
    public static final JsonConfig strictJsonConfig = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.strictJsonConfigurer);
}

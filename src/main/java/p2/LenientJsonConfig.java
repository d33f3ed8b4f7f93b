/*
 * Shared JsonConfig built once at class load from false and the backend's lenient configurer.
 */
package p2;

import app.koin.backend.BackendModuleDefinition;
import on.JsonConfig;

public abstract class LenientJsonConfig {
    public static final JsonConfig lenientJsonConfig = androidx.datastore.preferences.protobuf.a_2.r(false, BackendModuleDefinition.lenientJsonConfigurer);
}

/*
 * Holds a Koin Module built once at class load by AppUtils.buildConfig from false and the backend
 * module definitions.
 */
package prinefen;

import app.util.AppUtils;

import com.privovio.godofwealth.di.BackendModuleDefinitionsKt;

import org.koin.core.module.Module;

public abstract class Module21Config {
    public static final Module config = AppUtils.buildConfig(false, BackendModuleDefinitionsKt.getBackendModuleDefinitions());
}

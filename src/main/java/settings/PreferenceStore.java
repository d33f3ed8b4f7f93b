/*
 * Holds a Koin Module that AppUtils.buildConfig creates once at class load, from false and the
 * login module definitions.
 */
package settings;

import com.privovio.godofwealth.di.BackendModuleDefinitionsKt;

import app.util.AppUtils;
import org.koin.core.module.Module;

public abstract class PreferenceStore {
    public static final Module CONFIG;

    static {
        CONFIG = AppUtils.buildConfig(false, BackendModuleDefinitionsKt.getLoginModuleDefinitions());
    }
}

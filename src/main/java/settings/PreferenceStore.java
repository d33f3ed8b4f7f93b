package settings;

import app.koin.backend.BackendModuleDefinition;

import app.util.AppUtils;
import org.koin.core.module.Module;

public abstract class PreferenceStore {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final Module CONFIG;

    static {
        CONFIG = AppUtils.buildConfig(false, BackendModuleDefinition.MODULE_9);
    }
}

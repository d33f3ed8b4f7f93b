package prinefen;

import app.util.AppUtils;

import app.koin.backend.BackendModuleDefinition;

import org.koin.core.module.Module;

public abstract class Module21Config {
    /**
     * Initialised once, on first use of this class, and shared afterwards.
     */
    public static final Module config = AppUtils.buildConfig(false, BackendModuleDefinition.MODULE_21);
}

package com.privovio.godofwealth.di;

import on.JsonConfig;
import app.util.AppUtils;
import y4.AnalyticsInitializer;

public abstract class DatabaseModule {
    /**
     * Built once when the class loads, from AnalyticsInitializer.databaseModuleDefinition.
     */
    public static final JsonConfig module = AppUtils.buildConfig(false, AnalyticsInitializer.databaseModuleDefinition);
}

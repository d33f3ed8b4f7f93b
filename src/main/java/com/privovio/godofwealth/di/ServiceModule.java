package com.privovio.godofwealth.di;

import on.JsonConfig;
import app.util.AppUtils;
import y4.AnalyticsInitializer;

public abstract class ServiceModule {
    /**
     * Built once when the class loads, from AnalyticsInitializer.serviceModuleDefinition.
     */
    public static final JsonConfig module = AppUtils.buildConfig(false, AnalyticsInitializer.serviceModuleDefinition);
}

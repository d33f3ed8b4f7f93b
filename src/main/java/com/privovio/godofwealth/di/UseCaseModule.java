package com.privovio.godofwealth.di;

import on.JsonConfig;
import app.util.AppUtils;
import y4.AnalyticsInitializer;

public abstract class UseCaseModule {
    /**
     * Built once when the class loads, from AnalyticsInitializer.useCaseModuleDefinition.
     */
    public static final JsonConfig module = AppUtils.buildConfig(false, AnalyticsInitializer.useCaseModuleDefinition);
}

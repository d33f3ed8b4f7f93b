package com.privovio.godofwealth.di;

import org.koin.core.module.Module;
import app.util.AppUtils;
import app.di4.AnalyticsInitializer;

public abstract class DatabaseModule {
    /**
     * Built once when the class loads, from AnalyticsInitializer.appModule.
     */
    public static final Module module = AppUtils.buildConfig(false, AnalyticsInitializer.appModule);
}

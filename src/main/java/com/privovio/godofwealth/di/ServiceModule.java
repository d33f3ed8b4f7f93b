package com.privovio.godofwealth.di;

import org.koin.core.module.Module;
import app.util.AppUtils;
import app.di4.AnalyticsInitializer;

public abstract class ServiceModule {
    /**
     * Built once when the class loads, from AnalyticsInitializer.loginModule.
     */
    public static final Module module = AppUtils.buildConfig(false, AnalyticsInitializer.loginModule);
}

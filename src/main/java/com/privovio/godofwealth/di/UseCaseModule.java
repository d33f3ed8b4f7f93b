package com.privovio.godofwealth.di;

import org.koin.core.module.Module;
import app.util.AppUtils;
import app.di4.AnalyticsInitializer;

public abstract class UseCaseModule {
    /**
     * Built once when the class loads, from AnalyticsInitializer.useCaseModule.
     */
    public static final Module module = AppUtils.buildConfig(false, AnalyticsInitializer.useCaseModule);
}

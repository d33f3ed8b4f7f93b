package com.privovio.godofwealth.di;

import org.koin.core.module.Module;
import app.util.AppUtils;
import app.di4.AnalyticsInitializer;

public abstract class ViewModelModule {
    /**
     * Built once when the class loads, from AnalyticsInitializer.viewModelModule.
     */
    public static final Module module = AppUtils.buildConfig(false, AnalyticsInitializer.viewModelModule);
}

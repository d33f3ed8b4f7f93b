package com.privovio.godofwealth.di;

import on.JsonConfig;
import app.util.AppUtils;
import y4.AnalyticsInitializer;

public abstract class ViewModelModule {
    /**
     * Built once when the class loads, from AnalyticsInitializer.viewModelModuleDefinition.
     */
    public static final JsonConfig module = AppUtils.buildConfig(false, AnalyticsInitializer.viewModelModuleDefinition);
}

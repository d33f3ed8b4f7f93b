package com.privovio.godofwealth.di;

import app.net.NetUtils;
import on.JsonConfig;
import app.util.AppUtils;
import qn.Qualifier;
import y4.AnalyticsInitializer;

public abstract class SerializationModule {
    public static final Qualifier gsonQualifier;
    public static final JsonConfig module;

    static {
        // Qualifier named "app_gson". Lookups must use this instance or the same name.
        gsonQualifier = NetUtils.createName("app_gson");
        // Built once in the static initializer, after gsonQualifier is set.
        module = AppUtils.buildConfig(false, AnalyticsInitializer.serializationModuleDefinition);
    }
}

package com.privovio.godofwealth.di;

import app.net.NetUtils;
import on.JsonConfig;
import app.util.AppUtils;
import qn.Qualifier;
import y4.AnalyticsInitializer;

/**
 * Three named qualifiers keep the god-web and fortune bindings apart. Each is created once, at
 * class load.
 */
public abstract class NetworkModule {
    public static final Qualifier godWebOkhttpQualifier;
    public static final Qualifier godWebGsonQualifier;
    public static final Qualifier fortuneOkhttpQualifier;
    public static final JsonConfig module;

    static {
        godWebOkhttpQualifier = NetUtils.createName("god_web_okhttp");
        godWebGsonQualifier = NetUtils.createName("god_web_gson");
        fortuneOkhttpQualifier = NetUtils.createName("fortune_okhttp");
        // Built last, after all three qualifiers are assigned.
        module = AppUtils.buildConfig(false, AnalyticsInitializer.networkModuleDefinition);
    }
}

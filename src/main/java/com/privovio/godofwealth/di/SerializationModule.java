/*
 * Holds the app_gson qualifier and a Koin module built from the referrer module definition, both
 * created once when the class loads.
 */
package com.privovio.godofwealth.di;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.module.Module;
import app.util.AppUtils;
import org.koin.core.qualifier.Qualifier;
import app.di4.AnalyticsInitializer;

public abstract class SerializationModule {
    public static final Qualifier gsonQualifier;
    public static final Module module;

    static {
        gsonQualifier = QualifierKt.named("app_gson");
        module = AppUtils.buildConfig(false, AnalyticsInitializer.referrerModule);
    }
}

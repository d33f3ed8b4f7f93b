/*
 * Creates three named Koin qualifiers and one module once, when the class first loads; the
 * qualifiers let definitions of the same type be registered and looked up separately.
 */
package com.privovio.godofwealth.di;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.module.Module;
import app.util.AppUtils;
import org.koin.core.qualifier.Qualifier;
import app.di4.AnalyticsInitializer;

public abstract class NetworkModule {
    public static final Qualifier godWebOkhttpQualifier;
    public static final Qualifier godWebGsonQualifier;
    public static final Qualifier fortuneOkhttpQualifier;
    public static final Module module;

    static {
        godWebOkhttpQualifier = QualifierKt.named("god_web_okhttp");
        godWebGsonQualifier = QualifierKt.named("god_web_gson");
        fortuneOkhttpQualifier = QualifierKt.named("fortune_okhttp");
        // Built after the three qualifiers are assigned, from the remote module definition.
        module = AppUtils.buildConfig(false, AnalyticsInitializer.remoteModule);
    }
}

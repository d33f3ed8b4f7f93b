/*
 * Holds a Koin Module built once at class load by AppUtils.buildConfig from false and the user log
 * module definitions.
 */
package analytics;

import app.util.AppUtils;

import org.koin.core.module.Module;

import app.di4.AnalyticsInitializer;

public abstract class AnalyticsConfig {
    public static final Module config = AppUtils.buildConfig(false, AnalyticsInitializer.userLogModule);
}

/*
 * Holds a JsonConfig built once at class load by AppUtils.createConfig from false and
 * AnalyticsInitializer.STORE_MODULE.
 */
package settings.store;

import analytics.AnalyticsInitializer;

import on.JsonConfig;

import app.util.AppUtils;

public abstract class SettingsStore {

    public static final JsonConfig CONFIG;

    static {
        CONFIG = AppUtils.createConfig(false, AnalyticsInitializer.STORE_MODULE);
    }
}

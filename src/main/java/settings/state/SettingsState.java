/*
 * Holds a JsonConfig built once at class load by AppUtils.createConfig from false and
 * AnalyticsInitializer.STATE_MODULE.
 */
package settings.state;

import analytics.AnalyticsInitializer;

import on.JsonConfig;

import app.util.AppUtils;

public abstract class SettingsState {

    public static final JsonConfig CONFIG;

    static {
        CONFIG = AppUtils.createConfig(false, AnalyticsInitializer.STATE_MODULE);
    }
}

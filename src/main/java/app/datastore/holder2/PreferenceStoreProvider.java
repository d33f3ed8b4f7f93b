/*
 * Shared static JsonConfig, created once at class load by AppUtils.createJsonConfig with a false
 * flag and AnalyticsInitializer.MODULE.
 */
package app.datastore.holder2;

import on.JsonConfig;

import app.util.AppUtils;

import analytics.AnalyticsInitializer;

public abstract class PreferenceStoreProvider {

    public static final JsonConfig store = AppUtils.createJsonConfig(false, AnalyticsInitializer.MODULE);
}

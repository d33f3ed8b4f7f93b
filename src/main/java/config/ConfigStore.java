/*
 * Exposes one shared JsonConfig, built once by AppUtils.buildConfig when the class initializes.
 */
package config;

import app.util.AppUtils;

import json.JsonConfig;

import analytics.AnalyticsInitializer;

public abstract class ConfigStore {
    public static final JsonConfig config = AppUtils.buildConfig(false, AnalyticsInitializer.CONFIG_MODULE);
}

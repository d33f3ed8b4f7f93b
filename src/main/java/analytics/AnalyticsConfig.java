package analytics;

import app.util.AppUtils;

import config.JsonConfig;

import startup.AnalyticsInitializer;

public abstract class AnalyticsConfig {
    /**
     * Initialised once, on first use of this class, and shared afterwards.
     */
    public static final JsonConfig config = AppUtils.buildConfig(false, AnalyticsInitializer.MODULE);
}

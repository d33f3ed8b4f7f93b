/*
 * Exposes one static JsonConfig, built once at class load by AppUtils.buildConfig from
 * AnalyticsInitializer.ALTERNATE_CONFIG.
 */
package rensarel;

import analytics.AnalyticsInitializer;
import config.JsonConfig;
import app.util.AppUtils;

public abstract class MutexHolderTwo {

	public static final JsonConfig mutex = AppUtils.buildConfig(false, AnalyticsInitializer.ALTERNATE_CONFIG);
}

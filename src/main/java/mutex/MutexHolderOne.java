/*
 * Exposes one static JsonConfig, built once at class load by AppUtils.buildConfig from
 * AnalyticsInitializer.DEFAULT_CONFIG.
 */
package mutex;

import analytics.AnalyticsInitializer;
import config.JsonConfig;
import app.util.AppUtils;

public abstract class MutexHolderOne {

	public static final JsonConfig mutex = AppUtils.buildConfig(false, AnalyticsInitializer.DEFAULT_CONFIG);
}

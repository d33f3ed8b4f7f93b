/*
 * Shared alternate JsonConfig built once via AppUtils.buildConfig with the analytics alternate
 * configurer.
 */
package p6;

import on.JsonConfig;
import app.util.AppUtils;
import y4.AnalyticsInitializer;

public abstract class JsonFormatterAlt {
    public static final JsonConfig jsonFormatAlt = AppUtils.buildConfig(false, AnalyticsInitializer.jsonFormatAltConfigurer);
}

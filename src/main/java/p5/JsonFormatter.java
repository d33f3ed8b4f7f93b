/*
 * Shared JsonConfig built once via AppUtils.buildConfig with the analytics format configurer.
 */
package p5;

import on.JsonConfig;
import app.util.AppUtils;
import y4.AnalyticsInitializer;

public abstract class JsonFormatter {
  static public final JsonConfig jsonFormat = AppUtils.buildConfig(false, AnalyticsInitializer.jsonFormatConfigurer);
}

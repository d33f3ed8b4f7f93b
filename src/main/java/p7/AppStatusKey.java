/*
 * Singleton PreferenceKey built with the name "appStatus"; callers share APP_STATUS.
 */
package p7;


public final class AppStatusKey extends PreferenceKey {
  public static final AppStatusKey APP_STATUS = new AppStatusKey();

  public AppStatusKey() {
    super("appStatus", 1, 0);
  }
}

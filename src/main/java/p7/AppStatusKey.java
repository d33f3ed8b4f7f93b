package p7;

import b8.PreferenceKey;

/**
 * The name is camelCase, unlike most sibling keys; keep it as written.
 */
public final class AppStatusKey extends PreferenceKey {
  public static final AppStatusKey instance = new AppStatusKey();

  public AppStatusKey() {
    super("appStatus", 1, 0);
  }
}

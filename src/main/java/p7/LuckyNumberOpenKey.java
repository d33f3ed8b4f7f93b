/*
 * Singleton PreferenceKey built with the name "isOpenLuckyNumber"; callers share instance.
 */
package p7;


public final class LuckyNumberOpenKey extends PreferenceKey {
  public static final LuckyNumberOpenKey instance = new LuckyNumberOpenKey();

  public LuckyNumberOpenKey() {
    super("isOpenLuckyNumber", 1, 0);
  }
}

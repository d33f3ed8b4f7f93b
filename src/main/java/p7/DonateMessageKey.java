/*
 * Singleton PreferenceKey built with the name "donate_message"; callers share instance.
 */
package p7;


public final class DonateMessageKey extends PreferenceKey {
  public static final DonateMessageKey instance = new DonateMessageKey();

  public DonateMessageKey() {
    super("donate_message", 1, 0);
  }
}

/*
 * Singleton PreferenceKey built with the name "purchase_count"; callers share INSTANCE.
 */
package p7;


public final class PurchaseCountKey extends PreferenceKey {
  public static final PurchaseCountKey INSTANCE = new PurchaseCountKey();

  public PurchaseCountKey() {
    super("purchase_count", 1, 0);
  }
}

/*
 * Singleton PreferenceKey built with the name "purchase_advertisement"; callers share INSTANCE.
 */
package p7;


public final class PurchaseAdvertisementKey extends PreferenceKey {
  public static final PurchaseAdvertisementKey INSTANCE = new PurchaseAdvertisementKey();

  public PurchaseAdvertisementKey() {
    super("purchase_advertisement", 1, 0);
  }
}

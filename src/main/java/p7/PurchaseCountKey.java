package p7;

import b8.PreferenceKey;

/**
 * Use instance; every key passes 1 and 0 after its name.
 */
public final class PurchaseCountKey extends PreferenceKey {
  public static final PurchaseCountKey instance = new PurchaseCountKey();

  public PurchaseCountKey() {
    super("purchase_count", 1, 0);
  }
}

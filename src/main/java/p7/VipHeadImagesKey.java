/*
 * Singleton PreferenceKey built with the name "vip_headImages"; callers share INSTANCE.
 */
package p7;


public final class VipHeadImagesKey extends PreferenceKey {
  public static final VipHeadImagesKey INSTANCE = new VipHeadImagesKey();

  public VipHeadImagesKey() {
    super("vip_headImages", 1, 0);
  }
}

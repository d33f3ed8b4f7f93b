package p7;

import b8.PreferenceKey;

/**
 * The name mixes snake_case and camelCase; keep it exactly as written.
 */
public final class VipHeadImagesKey extends PreferenceKey {
  public static final VipHeadImagesKey instance = new VipHeadImagesKey();

  public VipHeadImagesKey() {
    super("vip_headImages", 1, 0);
  }
}

/*
 * Singleton PreferenceKey built with the name "forum_banner"; callers share instance.
 */
package p7;


public final class ForumBannerKey extends PreferenceKey {
  public static final ForumBannerKey instance = new ForumBannerKey();

  public ForumBannerKey() {
    super("forum_banner", 1, 0);
  }
}

/*
 * Singleton PreferenceKey built with the name "forum_announcement_text"; callers share instance.
 */
package p7;


public final class ForumAnnouncementTextKey extends PreferenceKey {
  public static final ForumAnnouncementTextKey instance = new ForumAnnouncementTextKey();

  public ForumAnnouncementTextKey() {
    super("forum_announcement_text", 1, 0);
  }
}

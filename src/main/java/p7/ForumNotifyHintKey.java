/*
 * Singleton PreferenceKey built with the name "forum_notify_hint"; callers share instance.
 */
package p7;


public final class ForumNotifyHintKey extends PreferenceKey {
  public static final ForumNotifyHintKey instance = new ForumNotifyHintKey();

  public ForumNotifyHintKey() {
    super("forum_notify_hint", 1, 0);
  }
}

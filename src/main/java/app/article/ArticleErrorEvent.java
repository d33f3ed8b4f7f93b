/*
 * Provides one shared error event instance, created at class load.
 */
package app.article;

public final class ArticleErrorEvent extends ArticleEvent {
    public static final ArticleErrorEvent INSTANCE = new ArticleErrorEvent();
}

/*
 * Holds one shared comment event instance, created once when the class initialises.
 */
package app.article;

public final class ArticleCommentEvent extends ArticleEvent {
    public static final ArticleCommentEvent INSTANCE;

    static {
        ArticleCommentEvent instance = new ArticleCommentEvent();
        INSTANCE = instance;
    }
}

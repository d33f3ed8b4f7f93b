package app.article;

/**
 * Provides one shared loading event instance, created at class load.
 */
public final class ArticleLoadingEvent extends ArticleEvent {
    public static final ArticleLoadingEvent INSTANCE = new ArticleLoadingEvent();
}

package app.article;

/**
 * Holds one shared refresh event instance, assigned once during static class initialisation.
 */
public final class ArticleRefreshEvent extends ArticleEvent {
    public static final ArticleRefreshEvent INSTANCE;

    static {
        ArticleRefreshEvent instance = new ArticleRefreshEvent();
        INSTANCE = instance;
    }
}

package app.article;

/**
 * Provides one shared feed refresh state, created at class load.
 */
public final class FeedRefreshEvent extends ArticleListState {
    public static final FeedRefreshEvent INSTANCE = new FeedRefreshEvent();
}

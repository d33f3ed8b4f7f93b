package app.article;

/**
 * The forum's popular sort, the counterpart of FeedRefreshEvent (latest). Stateless, so share
 * INSTANCE.
 */
public final class PopularSortOption extends ArticleListState {
    public static final PopularSortOption INSTANCE = new PopularSortOption();
}

package app.article;

/**
 * Exposes one shared like event, created in the static initialiser.
 */
public final class ArticleLikeEvent extends ArticleEvent {
    public static final ArticleLikeEvent INSTANCE;

    static {
        ArticleLikeEvent instance = new ArticleLikeEvent();
        INSTANCE = instance;
    }
}

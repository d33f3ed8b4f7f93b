package app.article;

/**
 * Exposes one shared share event, created in the static initialiser.
 */
public final class ArticleShareEvent extends ArticleEvent {
    public static final ArticleShareEvent INSTANCE;

    static {
        ArticleShareEvent instance = new ArticleShareEvent();
        INSTANCE = instance;
    }
}

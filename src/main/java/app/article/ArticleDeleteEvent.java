/*
 * Exposes one shared delete event, built during static class initialisation.
 */
package app.article;

public final class ArticleDeleteEvent extends ArticleEvent {
    public static final ArticleDeleteEvent INSTANCE;

    static {
        ArticleDeleteEvent instance = new ArticleDeleteEvent();
        INSTANCE = instance;
    }
}

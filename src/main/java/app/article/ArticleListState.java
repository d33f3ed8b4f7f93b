package app.article;

/**
 * An entry of the forum list, or a state of that list (such as a feed refresh).
 */
public abstract class ArticleListState {
}

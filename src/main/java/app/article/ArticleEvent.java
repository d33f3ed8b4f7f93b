package app.article;

/**
 * What an article screen is told to show or do next.
 */
public abstract class ArticleEvent {
}

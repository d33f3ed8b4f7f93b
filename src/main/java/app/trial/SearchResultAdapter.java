package app.trial;

/**
 * How a member may use the divination block: a free trial, a donation, or neither.
 */
public abstract class SearchResultAdapter {
}

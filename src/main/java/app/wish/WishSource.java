/*
 * Marks the origin of a wish, where each constant yields a ("from", text) pair for analytics.
 */
package app.wish;

import analytics.EventParameter;

import kotlin.Pair;

public enum WishSource implements EventParameter {
    WISH("wish"),
    BROADCAST("broadcast");

    private final String from;

    WishSource(String from) {
        this.from = from;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("from", from);
    }
}

/*
 * Each constant reports its page to analytics as the pair ("from", value); for example, BROADCAST
 * gives ("from", "broadcast"). A new Pair is built on each call.
 */
package tracking;

import analytics.EventParameter;

import kotlin.Pair;

/**
 * Which page a forum comment was written from.
 */
public enum CommentSource implements EventParameter {
    DYNAMIC_LINKS("dynamic_links"),
    BROADCAST("broadcast"),
    ARTICLE_LIST("article_list");

    private final String from;

    CommentSource(String from) {
        this.from = from;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("from", from);
    }
}

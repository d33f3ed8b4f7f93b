/*
 * Each constant reports its page to analytics as the pair ("from", value); for example, COMMENT
 * gives ("from", "comment"). A new Pair is built on each call.
 */
package tracking;

import analytics.EventParameter;

import kotlin.Pair;

/**
 * Which page a forum post was liked from.
 */
public enum LikeSource implements EventParameter {
    DYNAMIC_LINKS("dynamic_links"),
    BROADCAST("broadcast"),
    COMMENT("comment");

    private final String from;

    LikeSource(String from) {
        this.from = from;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("from", from);
    }
}

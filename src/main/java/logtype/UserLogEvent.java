/*
 * Turns the place a post was published from into the analytics parameter keyed "from"; FORUM, for
 * instance, gives ("from", "forum").
 */
package logtype;

import analytics.EventParameter;

import kotlin.Pair;

/**
 * Where a forum post was published from.
 */
public enum UserLogEvent implements EventParameter {
    FORUM("forum"),
    WISH("wish"),
    CEREMONY("ceremony");

    private final String from;

    UserLogEvent(String from) {
        this.from = from;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("from", from);
    }
}

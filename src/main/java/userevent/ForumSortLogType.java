package userevent;

import analytics.EventParameter;

import kotlin.Pair;

/**
 * How the forum list order was switched: the latest or popular tab, or the switch at the list's
 * bottom.
 */
public enum ForumSortLogType implements EventParameter {
    LATEST("latest"),
    POPULAR("popular"),
    BOTTOM("bottom");

    private final String sort;

    ForumSortLogType(String sort) {
        this.sort = sort;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("sort", sort);
    }
}

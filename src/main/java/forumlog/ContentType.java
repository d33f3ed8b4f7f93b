package forumlog;

import analytics.EventParameter;

import kotlin.Pair;

/**
 * What a forum action was taken on: a post or a comment.
 */
public enum ContentType implements EventParameter {
    POST("post"),
    COMMENT("comment");

    private final String type;

    ContentType(String type) {
        this.type = type;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("type", type);
    }
}

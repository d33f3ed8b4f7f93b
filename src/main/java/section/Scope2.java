/*
 * Two tracking values whose asParam gives a ("type", value) pair, for example MINE yields ("type",
 * "mine").
 */
package section;

import kotlin.Pair;
import tracking.TrackingParam;

public enum Scope2 implements TrackingParam {
    MINE("mine"),
    FRIEND("friend");

    private final String type;

    Scope2(String type) {
        this.type = type;
    }

    @Override
    public final Pair asParam() {
        String type = this.type;
        return new Pair("type", type);
    }
}

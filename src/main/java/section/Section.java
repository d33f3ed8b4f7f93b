/*
 * Six app sections passed to tracking through asParam as a ("from", value) pair; for example,
 * FORUM yields ("from", "forum").
 */
package section;

import kotlin.Pair;
import tracking.TrackingParam;

public enum Section implements TrackingParam {
    WORSHIP("worship"),
    ALMANAC("almanac"),
    LIGHT("light"),
    FORUM("forum"),
    ACCOUNT("account"),
    FORTUNE("fortune");

    private final String value;

    Section(String value) {
        this.value = value;
    }

    @Override
    public final Pair asParam() {
        return new Pair("from", this.value);
    }
}

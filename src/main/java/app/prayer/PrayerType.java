/*
 * Prayer sources usable as an analytics parameter; toParameter yields the pair ("from", name),
 * e.g. ("from", "ceremony") for CEREMONY.
 */
package app.prayer;

import analytics.EventParameter;
import kotlin.Pair;

public enum PrayerType implements EventParameter {
    WORSHIP("worship"),
    CEREMONY("ceremony");

    private final String from;

    PrayerType(String from) {
        this.from = from;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("from", from);
    }
}

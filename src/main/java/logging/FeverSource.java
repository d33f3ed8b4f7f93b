/*
 * Supplies the analytics parameter naming where the fever dialog was opened from; its one constant
 * yields the pair ("from", "incense").
 */
package logging;

import analytics.EventParameter;

import kotlin.Pair;

/**
 * The page that opened the fever dialog.
 */
public enum FeverSource implements EventParameter {
    INCENSE("incense");

    private final String from;

    FeverSource(String from) {
        this.from = from;
    }

    @Override
    public final Pair<String, String> toParameter() {
        return new Pair<>("from", from);
    }
}

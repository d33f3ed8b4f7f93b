/*
 * Day choices that each turn into an event parameter pair keyed "bottom".
 */
package app.option;

import analytics.EventParameter;

import kotlin.Pair;

public enum DayOption implements EventParameter {
    TODAY("today"),
    TOMORROW("tomorrow");

    private final String value;

    private DayOption(String str) {
        this.value = str;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("bottom", this.value);
    }
}

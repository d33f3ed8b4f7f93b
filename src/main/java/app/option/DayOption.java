package app.option;

import query.QueryParameter;

import kotlin.Pair;

public enum DayOption implements QueryParameter {
    TODAY("today"),
    TOMORROW("tomorrow");

    private final String value;

    private DayOption(String str) {
        this.value = str;
    }

    @Override
    public final Pair toEntry() {
        // Both options use the "bottom" key with their lowercase value.
        return new Pair("bottom", this.value);
    }
}

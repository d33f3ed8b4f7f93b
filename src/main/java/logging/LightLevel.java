package logging;

import analytics.EventParameter;

import kotlin.Pair;

/**
 * Whether the member has lit the lamp, logged with the fever dialog's events.
 */
public enum LightLevel implements EventParameter {
    LIGHT("light"),
    NON_LIGHT("nonlight");

    private final String status;

    LightLevel(String status) {
        this.status = status;
    }

    @Override
    public final Pair<String, String> toParameter() {
        return new Pair<>("status", status);
    }
}

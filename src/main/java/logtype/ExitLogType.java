package logtype;

import analytics.EventParameter;

import kotlin.Pair;

/**
 * How the incense page was left: the back arrow or the back button.
 */
public enum ExitLogType implements EventParameter {
    Back("back"),
    Button("button");

    private final String type;

    ExitLogType(String type) {
        this.type = type;
    }

    @Override
    public final Pair<String, String> toParameter() {
        return new Pair<>("type", type);
    }
}

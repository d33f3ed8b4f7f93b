package eventparams;

import analytics.EventParameter;
import kotlin.Pair;

/**
 * The almanac calendar switch that was logged: month view to week view, or back.
 */
public enum CalendarSwitchType implements EventParameter {
    MOON_TO_WEEK("moon_to_week"),
    WEEK_TO_MOON("week_to_moon");

    private final String type;

    CalendarSwitchType(String type) {
        this.type = type;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("type", type);
    }
}

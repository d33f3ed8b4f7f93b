package eventparams;

import analytics.EventParameter;
import kotlin.Pair;

/**
 * The almanac search switch that was logged: appropriate to avoid, or back.
 */
public enum SwitchDirection implements EventParameter {
    GOOD_TO_BAD("good_to_bad"),
    BAD_TO_GOOD("bad_to_good");

    private final String direction;

    SwitchDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("type", direction);
    }
}

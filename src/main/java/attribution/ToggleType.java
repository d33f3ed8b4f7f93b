/*
 * Supplies a tracking parameter keyed "type": OFF gives the value "off", while ON gives an empty
 * string.
 */
package attribution;

import kotlin.Pair;

import tracking.TrackingParam;

public enum ToggleType implements TrackingParam {
    ON(""),
    OFF("off");

    private final String value;

    ToggleType(String val) {
        this.value = val;
    }

    @Override
    public final Pair asParam() {
        String str = this.value;
        return new Pair("type", str);
    }
}

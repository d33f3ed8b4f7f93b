package attribution;

import results.CellphoneResult;

import tracking.TrackingParam;

public enum ToggleType implements TrackingParam {
    ON(""),
    OFF("off");

    private final String value;

    ToggleType(String val) {
        this.value = val;
    }

    @Override
    public final CellphoneResult asParam() {
        String str = this.value;
        return new CellphoneResult("type", str);
    }
}

package app.prayer;

import analytics.EventParam;
import common.CellphoneResult;

public enum PrayerType implements EventParam {
    WORSHIP("worship"),
    CEREMONY("ceremony");

    private final String from;

    PrayerType(String from) {
        this.from = from;
    }

    @Override
    public final CellphoneResult getParam() {
        return new CellphoneResult("from", from);
    }
}

package app.wish;

import analytics.EventParameter;

import data.CellphoneResult;

public enum WishChannel implements EventParameter {
    WISH("wish"),
    BROADCAST("broadcast");

    private final String from;

    WishChannel(String from) {
        this.from = from;
    }

    @Override
    public final CellphoneResult toParameter() {
        return new CellphoneResult("from", from);
    }
}

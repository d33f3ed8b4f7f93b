package app.wish;

import analytics.EventParameter;

import data.CellphoneResult;

public enum WishSource implements EventParameter {
    WISH("wish"),
    BROADCAST("broadcast");

    private final String from;

    WishSource(String from) {
        this.from = from;
    }

    @Override
    public final CellphoneResult toParameter() {
        return new CellphoneResult("from", from);
    }
}

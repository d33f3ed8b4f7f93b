package app.wish;

import analytics.EventParameter;

import data.CellphoneResult;

public enum LoginStatus implements EventParameter {
    LOGIN("login"),
    NON_LOGIN("nonlogin");

    private final String status;

    LoginStatus(String status) {
        this.status = status;
    }

    @Override
    public final CellphoneResult toParameter() {
        return new CellphoneResult("status", status);
    }
}

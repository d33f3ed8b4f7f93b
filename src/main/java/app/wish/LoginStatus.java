/*
 * Login states used as analytics parameters, where each constant yields a ("status", text) pair.
 */
package app.wish;

import analytics.EventParameter;

import kotlin.Pair;

public enum LoginStatus implements EventParameter {
    LOGIN("login"),
    NON_LOGIN("nonlogin");

    private final String status;

    LoginStatus(String status) {
        this.status = status;
    }

    @Override
    public final Pair toParameter() {
        return new Pair("status", status);
    }
}

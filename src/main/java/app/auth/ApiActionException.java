/*
 * Checked exception that records which API action failed and the dialog type given as the reason;
 * both can be read back through getters.
 */
package app.auth;


import app.login.ApiAction;
import app.login.DialogType;

public final class ApiActionException extends Exception {
    private final DialogType eventCode;
    private final ApiAction apiAction;

    public ApiActionException(DialogType eventCode, ApiAction apiAction) {
        // This calls name() on both arguments, so a null for either one throws
        // NullPointerException here.
        super(apiAction.name() + " is failed, and the reason is " + eventCode.name());
        this.eventCode = eventCode;
        this.apiAction = apiAction;
    }

    public final ApiAction getApiAction() {
        return this.apiAction;
    }

    public final DialogType getEventCode() {
        return this.eventCode;
    }
}

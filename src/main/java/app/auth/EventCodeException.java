/*
 * Checked exception that carries only a dialog type as its event code. It sets no message, so
 * getMessage() returns null.
 */
package app.auth;

import app.login.DialogType;

public final class EventCodeException extends Exception {
    private final DialogType eventCode;

    public EventCodeException(DialogType dialogType) {
        this.eventCode = dialogType;
    }

    public final DialogType getEventCode() {
        return this.eventCode;
    }
}

/*
 * Receives the outcome of an operation as success, failure or cancel. Each of the three calls
 * carries the same enable flag, login error code and API action.
 */
package app.callback;

import app.login.ApiAction;
import app.login.LoginErrorCode;

public interface OrderStateListener {
    void onSuccess(boolean enable,
                   LoginErrorCode loginErrorCode, ApiAction apiAction);

    void onFailure(boolean enable,
                   LoginErrorCode loginErrorCode, ApiAction apiAction);

    void onCancel(boolean enable,
                  LoginErrorCode loginErrorCode, ApiAction apiAction);
}

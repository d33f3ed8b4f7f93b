/*
 * Contract for an object that receives intents, start and stop calls, and dialog results paired
 * with an API action.
 */
package app.callback;

import android.content.Intent;

import app.login.ApiAction;
import app.login.DialogType;

public interface NavigationCallback {
    void handleIntent(Intent intent);

    void onStart();

    void onStop();

    void onResult(DialogType dialogType,
                  ApiAction apiAction);

}

package navigation

import app.login.ApiAction
import app.login.DialogType
import app.login.LoginType

/**
 * The launch screen's side of a login run by the login library: started, cancelled or failed
 * (with the login type, the dialog to show and the API action that failed).
 */
interface LaunchCallback {
    fun onLoginStart()

    fun onLoginCancel()

    fun onLoginFailure(loginType: LoginType?, errorCode: DialogType, apiAction: ApiAction)
}

package com.privovio.loginlibrary.module

import app.login.ApiAction
import app.login.DialogType

/**
 * What a failed post-login sync (TypedSyncErrorCoroutine) reports on the UI thread: the dialog of
 * the failure, the controller and the call that failed.
 */
internal fun interface ActionCallback {
    fun onAction(code: DialogType, controller: LoginController, apiAction: ApiAction)
}

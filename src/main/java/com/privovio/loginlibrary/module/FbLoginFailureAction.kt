/*
 * Failure callback for the Facebook login that fails the suspended continuation with an
 * ApiActionException carrying the dialog type and action.
 */
package com.privovio.loginlibrary.module

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import app.auth.ApiActionException
import app.login.ApiAction
import app.login.DialogType

class FbLoginFailureAction(private val continuation: CancellableContinuation<Boolean>) :
    (Boolean, DialogType, ApiAction) -> Unit {
    /**
     * isSuccess is ignored; a second call would try to resume an already resumed continuation.
     */
    override fun invoke(isSuccess: Boolean, eventCode: DialogType, apiAction: ApiAction) {
        continuation.resumeWithException(
            ApiActionException(
                eventCode,
                apiAction
            )
        )
    }
}

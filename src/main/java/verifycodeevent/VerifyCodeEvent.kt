package verifycodeevent

import app.login.DialogType

/**
 * The outcome of requesting a verify code on the verify-code page: sent, or the dialog to show.
 */
sealed class VerifyCodeEvent

object VerifyCodeRequested : VerifyCodeEvent()

class VerifyCodeRequestFailed(val error: DialogType = DialogType.GET_VERIFYCODE_FAILED) : VerifyCodeEvent()

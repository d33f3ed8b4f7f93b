package forgotpasswordevent

/**
 * The outcome of a forgot-password code request: sent to the cellphone or email, or failed with
 * the request's error.
 */
sealed class ForgotPasswordRequestState

class CellphoneRequestSent(val cellphone: String) : ForgotPasswordRequestState()

class EmailRequestSent(val email: String) : ForgotPasswordRequestState()

class CellphoneRequestFailed(val error: Throwable) : ForgotPasswordRequestState()

class EmailRequestFailed(val error: Throwable) : ForgotPasswordRequestState()

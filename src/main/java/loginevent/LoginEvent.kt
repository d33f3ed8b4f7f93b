package loginevent

/**
 * The outcome of a Google sign-in on the login and cellphone-registry pages: the id token, or the
 * error.
 */
sealed class LoginEvent

class LoginSuccessEvent(val data: String) : LoginEvent()

class LoginErrorEvent(val error: Throwable) : LoginEvent()

/**
 * The result of checking the login input: go on with the login (by email or by account), or ask
 * for the captcha first.
 */
sealed class LoginStateEvent

sealed class LoginStateSuccessBase : LoginStateEvent()

class LoginStateSuccess(val account: String, val password: String) : LoginStateSuccessBase()

class LoginStateAccountSuccess(val account: String, val password: String) : LoginStateSuccessBase()

class CaptchaRequired(val account: String, val password: String) : LoginStateEvent()

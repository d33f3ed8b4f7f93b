package loginerror

/**
 * Failures of the Google sign-in flow.
 */
sealed class LoginException(message: String) : Exception(message) {
    object GoogleServerClientIdNotFound : LoginException("Google server client id not found")

    object GoogleSignInStartIntentFailed : LoginException("Google sign-in intent could not start")

    object GoogleBeginSignInAlreadyInProgress : LoginException("Google sign-in already in progress")

    object GoogleCommonStatusCodeNetworkError : LoginException("Google sign-in network error")

    object GoogleSignInCanceled : LoginException("Google sign-in canceled")
}

/**
 * Any other status code of the sign-in service, with its message.
 */
class ExceptionCode(val code: Int, message: String) : Exception(message)

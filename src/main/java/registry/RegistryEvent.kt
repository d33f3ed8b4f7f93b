package registry

import validation.ValidationResult

/**
 * The outcome of a Google sign-in on the email-registry page: the id token to log in with, or the
 * error.
 */
sealed class RegistryEvent

class LoginUserDataEvent(val userData: String) : RegistryEvent()

class ErrorEvent(val error: Throwable) : RegistryEvent()

/**
 * The email-registry input state: ready to submit, or the email was refused.
 */
sealed class RegistryState

class SubmitState(val validationResult: ValidationResult) : RegistryState()

object EmailErrorState : RegistryState()

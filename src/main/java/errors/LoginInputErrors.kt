package errors

/**
 * Local input checks of the login library's use cases: each failure names the field that failed.
 */
class InvalidPhoneNumberError(message: String? = null) : Exception(message)

class InvalidVerifyCodeError(message: String? = null) : Exception(message)

class InvalidEmailError(message: String? = null) : Exception(message)

class InvalidPasswordError(message: String? = null) : Exception(message)

class PasswordMismatchError(message: String? = null) : Exception(message)

class EmptyFieldError(message: String? = null) : Exception(message)

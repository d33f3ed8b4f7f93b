package passwordevent

import android.os.Bundle

/**
 * The outcome of a password step (finish sign-up or reset password): done, with the bundle the
 * success page reads, or failed.
 */
sealed class PasswordEvent

class PasswordSuccessEvent(val bundle: Bundle) : PasswordEvent()

class PasswordErrorEvent(val error: Throwable) : PasswordEvent()

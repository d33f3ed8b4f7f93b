package eventparams

import credentials.AccountKey

/**
 * The login method an analytics login / register event records under "Method".
 */
sealed class LoginMethod(private val method: String) : AccountKey {
    override fun getKey(): String = "Method"

    override fun getValue(): String = method
}

object AccountMethod : LoginMethod("Account")

object MobileMethod : LoginMethod("Mobile")

object FacebookMethod : LoginMethod("Facebook")

object GoogleMethod : LoginMethod("Google")

object GuestMethod : LoginMethod("Guest")

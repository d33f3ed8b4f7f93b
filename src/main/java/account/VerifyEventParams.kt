package account

import credentials.AccountKey
import credentials.Credential

/**
 * The account a verify code was checked for, and why, as analytics event parameters.
 */
object ClickHintEvent : AccountKey {
    override fun getKey(): String = "Account"

    override fun getValue(): String = "Email"
}

object HasAccountEvent : AccountKey {
    override fun getKey(): String = "Account"

    override fun getValue(): String = "PhoneNumber"
}

object RegistrationCredential : Credential {
    override fun getKey(): String = "Source"

    override fun getValue(): String = "Registration"
}

object ForgotPasswordCredential : Credential {
    override fun getKey(): String = "Source"

    override fun getValue(): String = "ForgotPassword"
}

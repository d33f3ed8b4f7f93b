package registryemailevent

/**
 * The outcome of an email-registry verify-code request: sent to the email, or failed.
 */
sealed class RegistryEmailEvent

class RegistryEmailSent(val email: String) : RegistryEmailEvent()

class RegistryEmailFailed(val throwable: Throwable) : RegistryEmailEvent()

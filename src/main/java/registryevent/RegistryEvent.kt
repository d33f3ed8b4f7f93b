package registryevent

/**
 * The outcome of a cellphone-registry verify-code request: sent to the cellphone, or failed.
 */
sealed class RegistryEvent

class RegistryCellphoneSent(val cellphone: String) : RegistryEvent()

class RegistryFailed(val throwable: Throwable) : RegistryEvent()

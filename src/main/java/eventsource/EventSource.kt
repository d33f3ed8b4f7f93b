package eventsource

import credentials.Credential

/** The flow an analytics event was sent from, recorded as its "Source" parameter. */
sealed class EventSource(private val source: String) : Credential {
    override fun getKey(): String = "Source"

    override fun getValue(): String = source
}

object BindSource : EventSource("Bind")

object RegistrySource : EventSource("Registry")

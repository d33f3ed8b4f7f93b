package countdown

/**
 * One tick of the cellphone verify countdown: how long the code stays valid, and whether a new
 * code may be requested yet.
 */
data class CountdownState(val timeout: TimeoutState, val resend: ResendState)

data class TimeoutState(val timeoutMillis: Long)

data class ResendState(val enabled: Boolean, val waitTimeMillis: Long)

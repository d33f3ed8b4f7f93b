package signresult

/**
 * A drawn sign number, and whether the member may open its explanation.
 */
data class SignNumberResult(val number: Int, val isAuthorized: Boolean)

package source

/**
 * The session number the remote layer starts from.
 */
class GodRemoteSource(val sessionId: Int)

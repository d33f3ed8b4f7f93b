package exception

/**
 * The data-log recorder was used before its context and DAO were set up.
 */
class RecorderException : Exception("The data-log recorder is not initialized")

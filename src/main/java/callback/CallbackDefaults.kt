package callback

/**
 * Default callbacks handed to the login library where the app has nothing to run.
 */
object CallbackDefaults {
    /** Runs after a successful auto-login; the app needs no follow-up there. */
    @JvmField val DEFAULT: () -> Unit = {}
}

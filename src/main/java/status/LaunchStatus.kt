package status

/**
 * The app status that LaunchActivity reads from Remote Config: an update (forced or not), a notice
 * that closes the app, or normal.
 */
sealed class LaunchStatus

class UpdateRequired(val message: String, val isForceUpdate: Boolean) : LaunchStatus()

class Notice(val message: String) : LaunchStatus()

object Normal : LaunchStatus()

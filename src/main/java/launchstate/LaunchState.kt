package launchstate

/**
 * The retained state of the launch screen.
 */
sealed class LaunchState

/**
 * Outcome of the automatic login: Success for a member, Fail when the launch goes on as a guest.
 */
sealed class LoginUiState : LaunchState() {
    object Success : LoginUiState()

    object Fail : LoginUiState()
}

/**
 * One-off events of the launch screen.
 */
sealed class LaunchEvent

class ShowError(@JvmField val message: String) : LaunchEvent()

class ShowUpdate(@JvmField val message: String) : LaunchEvent()

object Restart : LaunchEvent()

package com.privovio.godofwealth.view.launch

/**
 * Goes on with the launch once the login has settled: the blessing-ceremony redirect for a saved
 * step, else the routing to MainActivity.
 */
class ContinueLaunchBlock(private val activity: LaunchActivity) {
    suspend operator fun invoke() {
        activity.blessingCeremonyRedirect()
    }
}

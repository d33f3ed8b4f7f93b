/*
 * Asks the main activity's login state to loginWithSavedSession, or does nothing without one.
 */
package com.privovio.loginlibrary.view.registery

class LogoutCoroutine(
    private val fragment: RegistryCellphoneFragment
) {

    suspend fun run() {
        val controller = fragment.getMainActivity()?.getLoginState()
            ?: return

        controller.loginWithSavedSession()
    }
}

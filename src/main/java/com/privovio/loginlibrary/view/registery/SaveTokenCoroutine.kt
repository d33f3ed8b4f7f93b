/*
 * Passes the token to the main activity's login state through loginByToken, or does nothing
 * without one.
 */
package com.privovio.loginlibrary.view.registery

class SaveTokenCoroutine(private val fragment: RegistryCellphoneFragment, private val token: String) {
    suspend fun run(){
        val controller = fragment.getMainActivity()?.getLoginState()
            ?: return

        controller.loginByToken(token)
    }
}

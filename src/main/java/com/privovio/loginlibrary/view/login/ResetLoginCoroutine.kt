/*
 * Asks the hosting activity's login state to log in with the saved session, if that state exists.
 */
package com.privovio.loginlibrary.view.login

suspend fun LoginFragment.resetLoginCoroutine(){
    val loginContract = getLoginActivity()?.getLoginState()?: return
    loginContract.loginWithSavedSession()
}

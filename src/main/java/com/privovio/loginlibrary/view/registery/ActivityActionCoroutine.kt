/*
 * Logs in with the saved session through the activity's login state; a null activity or state does
 * nothing.
 */
package com.privovio.loginlibrary.view.registery

import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity

internal suspend fun activityActionCoroutine(activity: LoginLibraryMainActivity?) {
    activity?.getLoginState()?.loginWithSavedSession()
}

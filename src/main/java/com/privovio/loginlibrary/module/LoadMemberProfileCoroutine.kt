/*
 * Runs the profile fetch command and rethrows its failure, if any.
 */
package com.privovio.loginlibrary.module

import com.privovio.loginlibrary.util.FetchProfileCommand

internal suspend fun LoginController.loadMemberProfileCoroutine() {
    getLoginUtil().handle(FetchProfileCommand).getOrThrow()
}

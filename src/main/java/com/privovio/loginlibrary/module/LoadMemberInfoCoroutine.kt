/*
 * Runs the current profile command through the login util; getOrThrow rethrows any failure to the
 * caller.
 */
package com.privovio.loginlibrary.module

import com.privovio.loginlibrary.util.FetchCurrentProfileCommand

/** 取得會員資訊 */
internal suspend fun LoginController.loadMemberInfoCoroutine() {
    getLoginUtil().handle(FetchCurrentProfileCommand).getOrThrow()
}

package com.privovio.loginlibrary.module

import com.privovio.loginlibrary.util.FetchCurrentProfileCommand

/** 取得會員資訊 */
suspend fun LoginController.loadMemberInfoCoroutine() {
    loginUtil.handle(FetchCurrentProfileCommand).getOrThrow()
}

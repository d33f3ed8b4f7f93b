package com.privovio.loginlibrary.module

import com.privovio.loginlibrary.util.FetchProfileCommand

suspend fun LoginController.loadMemberProfileCoroutine() {
    loginUtil.handle(FetchProfileCommand).getOrThrow()
}

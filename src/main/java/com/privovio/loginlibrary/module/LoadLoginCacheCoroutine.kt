package com.privovio.loginlibrary.module

suspend fun LoginController.loadLoginCacheCoroutine(): Any? {
    return accountManager.loadLoginCache()
}

package com.privovio.loginlibrary.module

suspend fun LoginController.loadLoginStateCoroutine(): Any? {
    return accountManager.getCurrentPlan()
}

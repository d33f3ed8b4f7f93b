/*
 * Returns the account manager's snapshot, untyped, to the caller.
 */
package com.privovio.loginlibrary.module

internal suspend fun LoginController.loadLoginCacheCoroutine(): Any? {
    return accountManager.snapshot()
}

/*
 * Returns the account manager's current plan as an untyped value.
 */
package com.privovio.loginlibrary.module

internal suspend fun LoginController.loadLoginStateCoroutine(): Any? {
    return accountManager.getCurrentPlan()
}

/*
 * Allows a login attempt only while the cache holds fewer than three entries for both the account
 * and the password; for example, counts of 2 and 3 return false.
 */
package com.privovio.loginlibrary.module.usecase.login.checkinput

import com.privovio.loginlibrary.module.cache.LoginInfoDao
import kotlinx.coroutines.coroutineScope

internal class LoginRetryCheck constructor(
    private val cache: LoginInfoDao
) {

    suspend operator fun invoke(account: String, password: String): Boolean = coroutineScope {
        val failedAccountCount = cache.countByAccount(account)

        val failedPasswordCount = cache.countByPassword(password)

        !(failedAccountCount >= 3 || failedPasswordCount >= 3)
    }
}

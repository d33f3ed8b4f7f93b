/*
 * Signs in through the repository's cellphoneLogin with account and password. Only a successful
 * Result clears the first-use and auth-token migration flags, and either outcome is returned as it
 * is.
 */
package com.privovio.loginlibrary.module.manager

import android.content.Context
import login.LoginResponse
import com.privovio.loginlibrary.module.provider.data.LoginRepository

internal suspend fun LoginSettingsManager.loginWithAccountSuspend(
    account: String,
    password: String,
    context: Context
): Result<LoginResponse> =
    (authProvider as LoginRepository)
        .cellphoneLogin(
            account = account,
            password = password
        ).onSuccess {
            clearFirstUseFlag(context)
            clearAuthTokenMigrationFlag(context)
        }

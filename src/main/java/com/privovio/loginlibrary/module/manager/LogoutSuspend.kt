/*
 * Calls the repository's facebookLogin with no arguments and, only if that succeeds, clears the
 * first-use and auth-token migration flags before returning its Result.
 */
package com.privovio.loginlibrary.module.manager

import android.content.Context
import login.LoginResponse
import com.privovio.loginlibrary.module.provider.data.LoginRepository

internal suspend fun LoginSettingsManager.logoutSuspend(context: Context): Result<LoginResponse> =
    (authProvider as LoginRepository)
        .facebookLogin(
        ).onSuccess {
            clearFirstUseFlag(context)
            clearAuthTokenMigrationFlag(context)
        }

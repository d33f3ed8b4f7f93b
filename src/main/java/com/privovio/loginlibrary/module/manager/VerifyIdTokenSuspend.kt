/*
 * Hands the id token to the repository's googleLogin. A successful Result also clears the
 * first-use and auth-token migration flags, and the Result is returned unchanged.
 */
package com.privovio.loginlibrary.module.manager

import android.content.Context
import login.LoginResponse
import com.privovio.loginlibrary.module.provider.data.LoginRepository

internal suspend fun LoginSettingsManager.verifyIdTokenSuspend(
    idToken: String,
    context: Context
): Result<LoginResponse> =
    (authProvider as LoginRepository)
        .googleLogin(
            idToken = idToken
        ).onSuccess {
            clearFirstUseFlag(context)
            clearAuthTokenMigrationFlag(context)
        }

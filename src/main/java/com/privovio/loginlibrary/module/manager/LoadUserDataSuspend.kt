/*
 * Runs dataProvider.runOnDispatcher; only on success clears the first-use and token-migration
 * flags, returning the Result unchanged.
 */
package com.privovio.loginlibrary.module.manager

import android.content.Context

internal suspend fun LoginSettingsManager.loadUserDataSuspend(context: Context): Result<Unit> =
    dataProvider.runOnDispatcher()
        .onSuccess {
            clearFirstUseFlag(context)
            clearAuthTokenMigrationFlag(context)
        }

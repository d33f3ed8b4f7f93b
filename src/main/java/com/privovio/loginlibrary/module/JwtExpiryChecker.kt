/*
 * Polls the identity service every 30 seconds while a token is stored, and calls onSessionExpired
 * when the latest-token check does not confirm the session. The time of the last check is kept in
 * LoginPreferences. The checking flag guards against a second loop and lets a caller stop the
 * running one after its current delay.
 */
package com.privovio.loginlibrary.module

import android.content.Context
import backend.AppContext
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.backend2.identityprovider.service.checkLatestContinuation
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** The name the app's Koin definitions give the checker. */
typealias LoginLibraryModule = JwtExpiryChecker

class JwtExpiryChecker(
    context: Context,
    private val tokenStore: AppContext,
    private val identityService: TokenRevocationService,
    private val onSessionExpired: () -> Unit,
) {
    private val checkIntervalSeconds = 1L
    var checking = false
    private val preferenceStore by lazy { objectByKoin<LoginPreferences>() }

    /**
     * Cancellation is rethrown after runCatching so the coroutine still cancels; any other error
     * comes back as a failed Result.
     */
    suspend fun runJwtCheckLoop(): Result<Unit> = runCatching {
        // The guard throws before the try, so a second caller gets a failure without resetting the
        // flag of the loop already running.
        if (checking) throw IllegalStateException()
        checking = true
        try {

        while (checking) {
            val lastCheckedMs = preferenceStore.getPreferences().getLong("jwt_check_last_time", 0L)
            val now = System.currentTimeMillis()

            val hasToken = tokenStore.getToken().originContent.run { isNotBlank() && this != "{}" }

            // The absolute difference lets a check run even when the clock has moved backwards.
            if (hasToken && abs(now - lastCheckedMs) >= checkIntervalSeconds * 1000) {
                preferenceStore.getPreferences().edit().putLong("jwt_check_last_time", now).apply()
                // A failed request counts as invalid and also triggers onSessionExpired.
                val isValid = identityService.checkLatestContinuation(tokenStore.serverConfig.domainUrl + "identity/token/latest").getOrNull() ?: false
                if (!isValid) onSessionExpired()
            }

            delay(30_000)
        }
        } finally {
            checking = false
        }
    }.onFailure { if (it is CancellationException) throw it }
}

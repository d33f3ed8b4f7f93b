/*
 * Each call gets a BackendEventLogger from the Koin container reached through userLogger.
 */
package com.privovio.godofwealth.model.userlog

internal class BackendEventLoggerProvider(private val userLogger: UserLogger) : () -> BackendEventLogger {
    override fun invoke(): BackendEventLogger {
        return userLogger.getKoin().get()
    }
}

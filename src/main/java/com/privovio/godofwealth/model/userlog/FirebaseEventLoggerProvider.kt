/*
 * Each call gets a FirebaseEventLogger from userLogger's Koin container. Nothing is cached between
 * calls.
 */
package com.privovio.godofwealth.model.userlog

internal class FirebaseEventLoggerProvider(private val userLogger: UserLogger) : () -> FirebaseEventLogger {
    override fun invoke(): FirebaseEventLogger {
        return userLogger.getKoin().get()
    }
}

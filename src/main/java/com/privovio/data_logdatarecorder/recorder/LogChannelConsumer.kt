/*
 * Drains the shared log channel and handles events one at a time in arrival order. Each
 * InitializationEvent goes to client-information storage and each CreateApiLogEvent goes to API
 * log insertion.
 */
package com.privovio.data_logdatarecorder.recorder

import kotlinx.coroutines.channels.Channel

internal class LogChannelConsumer(private val recorder: DataLogRecorder) {

    suspend fun consume(logChannel: Channel<LogEvent>) {
        // The loop suspends while the channel is empty and ends only once the channel is closed
        // and emptied, so consume does not return while the channel stays open.
        for (logEvent in logChannel) {
            when (logEvent) {
                is InitializationEvent -> recorder.clientInformationUseCase.saveClientInformation(
                    platform = logEvent.platform,
                    appVersion = logEvent.appVersion,
                    osVersion = logEvent.osVersion,
                    osName = logEvent.osName,
                    manufacturer = logEvent.manufacturer,
                    modelName = logEvent.modelName,
                    appId = logEvent.appId
                )

                is CreateApiLogEvent -> recorder.apiLogUseCase.insertApiLog(
                    domain = logEvent.domain,
                    path = logEvent.path,
                    userId = logEvent.userId,
                    request = logEvent.apiLogRequest,
                    response = logEvent.apiLogResponse,
                    error = logEvent.apiLogError
                )
            }
        }
    }
}

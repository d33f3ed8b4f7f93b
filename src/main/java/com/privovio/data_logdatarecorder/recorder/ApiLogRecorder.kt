package com.privovio.data_logdatarecorder.recorder

import apilog.ApiLog

internal class ApiLogRecorder(private val recorder: DataLogRecorder, private val apiLog: ApiLog) {

    /**
     * Only queues the event; the DAO write happens later in LogChannelConsumer.
     */
    suspend fun record() {
        recorder.logChannel.send(
            element = CreateApiLogEvent(
                domain = apiLog.domain,
                path = apiLog.path,
                userId = apiLog.userId,
                apiLogRequest = apiLog.request,
                apiLogResponse = apiLog.response,
                apiLogError = apiLog.error
            )
        )
    }
}

/*
 * Copies the fields of one ApiLog into a CreateApiLogEvent and queues it on the recorder's shared
 * log channel.
 */
package com.privovio.data_logdatarecorder.recorder

import apilog.ApiLog

internal class ApiLogRecorder(private val recorder: DataLogRecorder, private val apiLog: ApiLog) {

    suspend fun record() {
        // send may suspend until the channel accepts the event.
        recorder.logChannel.send(
            element = CreateApiLogEvent(
                apiLog.domain,
                apiLog.path,
                apiLog.userId,
                apiLog.request,
                apiLog.response,
                apiLog.error
            )
        )
    }
}

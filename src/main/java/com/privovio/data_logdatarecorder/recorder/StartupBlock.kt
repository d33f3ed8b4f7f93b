package com.privovio.data_logdatarecorder.recorder

import kotlinx.coroutines.CoroutineScope

/**
 * The recorder's start-up job: sends the device information as the first event.
 */
internal class StartupBlock(private val recorder: DataLogRecorder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeviceInfoRecorder(recorder).sendDeviceInfo()
    }
}

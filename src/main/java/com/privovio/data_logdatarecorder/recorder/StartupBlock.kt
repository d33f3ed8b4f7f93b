package com.privovio.data_logdatarecorder.recorder

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.privovio.data_logdatarecorder.workermanager.UploadReportWorker
import kotlinx.coroutines.CoroutineScope

/**
 * The recorder's start-up job: sends the device information as the first event, then queues the
 * upload of the api logs stored by then (UploadReportWorker), in place of an upload still waiting
 * from an earlier start, so two uploads never send the same logs side by side.
 */
internal class StartupBlock(private val recorder: DataLogRecorder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeviceInfoRecorder(recorder).sendDeviceInfo()
        WorkManager.getInstance(recorder.context).enqueueUniqueWork(UploadReportWorker::class.java.name,
            ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(UploadReportWorker::class.java))
    }
}

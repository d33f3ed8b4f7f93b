/*
 * Runs the report upload as background work and maps the use case's outcome to a work result.
 */
package com.privovio.data_logdatarecorder.workermanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.injection.ServiceLocator

class UploadReportWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    private val uploadReportUseCase = ServiceLocator.createReportUseCase()

    override suspend fun doWork(): Result {
        return kotlin.runCatching {
            // A failed Result is rethrown here so that, like any other exception, it ends as
            // Result.failure() rather than a retry.
            uploadReportUseCase.uploadReport().getOrThrow()
        }.fold(
            onSuccess = {
                Result.success()
            },
            onFailure = {
                Result.failure()
            }
        )
    }
}

/*
 * Worker that reports a notification's arrival to the server. It reads the fields written by the
 * messaging service, fetches the current Firebase registration token, and posts both to the
 * arrived-statistics endpoint, making at most two server calls.
 */
package com.privovio.notify_library.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.privovio.backend2.notification.service.NotificationTokenService
import com.privovio.backend2.notification.service.addArriveCount
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddArriveCountWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    /**
     * Resolved lazily from Koin on first use in doWork.
     */
    private val notificationService: NotificationTokenService by inject()


    override suspend fun doWork(): Result {
        val sn = inputData.getLong("cmoney-library:notify:sn", 0)
        val title = inputData.getString("cmoney-library:notify:title") ?: ""
        val content = inputData.getString("cmoney-library:notify:content") ?: ""
        val analyticsLabels =
            inputData.getStringArray("cmoney-library:notify:analytics-labels")?.toList() ?: emptyList()
        val createTime = inputData.getLong("cmoney-library:notify:create-time", 0)

        //拿 firebase registration token
        val deviceToken = runCatching {
            // Any exception while fetching the token yields null, which the when below turns into
            // failure without retry.
            FirebaseMessaging.getInstance().token.await()
        }.getOrNull()

        // runAttemptCount starts at 0, so the server is called on attempts 0 and 1. A retry after
        // attempt 1 runs as attempt 2 and fails immediately.
        return when {
            //沒有 firebase registration token
            deviceToken.isNullOrEmpty() -> Result.failure()
            //執行次數超過一次
            runAttemptCount > 1 -> Result.failure()
            else -> {
                // The path is appended directly to domainUrl with no separator added, and a failed
                // Result maps to retry.
                notificationService.addArriveCount(
                    sn = sn,
                    deviceToken = deviceToken,
                    title = title,
                    content = content,
                    analyticsLabels = analyticsLabels,
                    createTime = createTime,
                    arrivedUrl = "${notificationService.appInfo.serverConfig.domainUrl}NotificationService/Statistics/arrived"
                ).fold(
                    onSuccess = {
                        Result.success()
                    },
                    onFailure = { Result.retry() }
                )
            }
        }
    }
}

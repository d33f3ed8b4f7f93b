/*
 * Worker that reports a notification click to the clicked-statistics endpoint. It reads the same
 * input keys the messaging service writes for arrivals and pairs them with the current Firebase
 * registration token.
 */
package com.privovio.notify_library.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.privovio.backend2.notification.service.NotificationTokenService
import com.privovio.backend2.notification.service.addClickCount
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddClickCountWorker (
    context: Context,
    workerParameters: WorkerParameters
): CoroutineWorker(context, workerParameters), KoinComponent {

    /**
     * Injected lazily through Koin, so it is resolved only when doWork first touches it.
     */
    private val notificationService: NotificationTokenService by inject()



    override suspend fun doWork(): Result {
        val sn = inputData.getLong("cmoney-library:notify:sn",0)
        val title = inputData.getString("cmoney-library:notify:title")?: ""
        val content = inputData.getString("cmoney-library:notify:content")?: ""
        val analyticsLabels = inputData.getStringArray("cmoney-library:notify:analytics-labels")?.toList()?: emptyList()
        val createTime = inputData.getLong("cmoney-library:notify:create-time", 0)

        // An exception thrown from the token task becomes null and is handled by the first when
        // branch.
        val deviceToken = runCatching {
            FirebaseMessaging.getInstance().token.await()
        }.getOrNull()

        // Branch order matters: a missing token fails at once, and a third run, with
        // runAttemptCount 2, fails without calling the server.
        return when{
            deviceToken.isNullOrEmpty() -> Result.failure()
            runAttemptCount > 1 -> Result.failure()
            else -> {
                // Success maps to Result.success and any failure to Result.retry, which reruns the
                // worker under its backoff.
                notificationService.addClickCount(
                    sn = sn,
                    deviceToken = deviceToken,
                    title = title,
                    content = content,
                    analyticsLabels = analyticsLabels,
                    createTime = createTime,
                    clickedUrl = "${notificationService.appInfo.serverConfig.domainUrl}NotificationService/Statistics/clicked"
                ).fold(
                    onSuccess = {
                        Result.success()
                    },
                    onFailure = {
                        Result.retry()
                    }
                )
            }
        }
    }
}

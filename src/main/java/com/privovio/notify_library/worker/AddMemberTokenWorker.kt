/*
 * Registers the device's Firebase messaging token as a member push token from a WorkManager job:
 * doWork fetches the token, posts it to the member device-token endpoint under the configured
 * domain URL, and turns the response into success or retry.
 */
package com.privovio.notify_library.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.privovio.backend2.notification.service.NotificationTokenService
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/*
* 取得 token 且更新到會員服務的 Worker
*/
class AddMemberTokenWorker(
    context: Context, workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters), KoinComponent {
    private val notificationService by inject<NotificationTokenService>()

    override suspend fun doWork(): Result {
        // A thrown error from the token task becomes null, so a failed fetch ends as failure and
        // is not retried.
        val guestToken = try {
            val task = FirebaseMessaging.getInstance().token
            task.await()
        } catch (ex: Throwable) {
            null
        }
        if (guestToken.isNullOrEmpty()) return Result.failure()
        // Counting from 0, only attempts 0 and 1 reach the server, and a third run fails.
        if (runAttemptCount > 1) {
            return Result.failure()
        }
        val response = notificationService.updateMemberToken(
            pushToken = guestToken,
            url = notificationService.appInfo.serverConfig.domainUrl + "NotificationService/DeviceToken/member"
        )
        return if (response.isSuccess) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}

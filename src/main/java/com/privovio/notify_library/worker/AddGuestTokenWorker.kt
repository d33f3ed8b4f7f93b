/*
 * Registers the device's Firebase messaging token as a guest push token from a WorkManager job:
 * doWork fetches the token, posts it to the guest device-token endpoint under the configured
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
* 取得 guest_token 且更新到會員服務的 Worker
*/
class AddGuestTokenWorker(
    context: Context, workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters), KoinComponent {
    private val notificationService by inject<NotificationTokenService>()

    override suspend fun doWork(): Result {
        // Any error from the token task yields null, which ends the work as failure rather than
        // retry.
        val guestToken = try {
            val task = FirebaseMessaging.getInstance().token
            task.await()
        } catch (ex: Throwable) {
            null
        }
        if (guestToken.isNullOrEmpty()) return Result.failure()
        // runAttemptCount starts at 0, so attempts 0 and 1 call the server and a third run fails.
        if (runAttemptCount > 1) {
            return Result.failure()
        }
        val response = notificationService.updateGuestToken(
            pushToken = guestToken,
            url = notificationService.appInfo.serverConfig.domainUrl + "NotificationService/DeviceToken/guest"
        )
        return if (response.isSuccess) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}

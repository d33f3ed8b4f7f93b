/*
 * Base Firebase messaging service that turns each push into background work before the host app
 * handles it. Each incoming message is copied into WorkManager input data for
 * AddArriveCountWorker. A new token enqueues either a member or a guest token worker, depending on
 * whether login info is present. Every request uses exponential backoff starting at ten seconds.
 */
package com.privovio.notify_library.fcm

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.notification.CommonNotification
import backend.AppContext
import com.privovio.notify_library.worker.AddArriveCountWorker
import com.privovio.notify_library.worker.AddGuestTokenWorker
import com.privovio.notify_library.worker.AddMemberTokenWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.get
import java.util.concurrent.TimeUnit

abstract class CMoneyBaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val commonNotification = CommonNotification(message)

        // Missing labels and create time become an empty list and 0, so the typed Data setters get
        // non-null values.
        val analyticsLabels = commonNotification.analyticsLabels ?: emptyList()
        val createTime = commonNotification.createTime ?: 0L

        val title = commonNotification.title
        val content = commonNotification.message

        // These keys must match the ones AddArriveCountWorker and AddClickCountWorker read; a
        // missing sn is stored as 0.
        val data = Data.Builder()
            .putLong("cmoney-library:notify:sn", commonNotification.sn ?: 0L)
            .putString("cmoney-library:notify:title", title)
            .putString("cmoney-library:notify:content", content)
            .putStringArray("cmoney-library:notify:analytics-labels", analyticsLabels.toTypedArray())
            .putLong("cmoney-library:notify:create-time", createTime)
            .build()

        val oneTimeWorkRequestBuilder = OneTimeWorkRequestBuilder<AddArriveCountWorker>()
        oneTimeWorkRequestBuilder.setInputData(data)
        // With exponential backoff, retries wait about 10, then 20, then 40 seconds and so on.
        oneTimeWorkRequestBuilder.setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            10,
            TimeUnit.SECONDS
        )

        val request = oneTimeWorkRequestBuilder.build()
        WorkManager.getInstance(applicationContext.applicationContext)
            .enqueue(request)

        // The host hook runs right after enqueueing, so arrival counting neither waits for it nor
        // depends on it.
        handleNotification(commonNotification, message)
    }

    /**
     * 使用者有更新註冊的 token
     */
    override fun onNewToken(newToken: String) {
        // Blank tokens are ignored and no work is enqueued.
        if (newToken.isBlank()) return
        // Non-empty login info selects the member worker; otherwise the guest worker runs. Neither
        // request carries the new token in its input data.
        val isLogin = get<AppContext>().loginInfo().isNotEmpty()
        if (isLogin) {
            //member api
            val data = Data.Builder().build()

            val oneTimeWorkRequestBuilder = OneTimeWorkRequestBuilder<AddMemberTokenWorker>()
            oneTimeWorkRequestBuilder.setInputData(data)
            oneTimeWorkRequestBuilder.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10,
                TimeUnit.SECONDS
            )

            val request = oneTimeWorkRequestBuilder.build()
            WorkManager.getInstance(applicationContext.applicationContext)
                .enqueue(request)

        } else {
            //guest api
            val data = Data.Builder().build()

            val oneTimeWorkRequestBuilder = OneTimeWorkRequestBuilder<AddGuestTokenWorker>()
            oneTimeWorkRequestBuilder.setInputData(data)
            oneTimeWorkRequestBuilder.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10,
                TimeUnit.SECONDS
            )

            val request = oneTimeWorkRequestBuilder.build()
            WorkManager.getInstance(applicationContext.applicationContext)
                .enqueue(request)
        }

    }


    /**
     * 當[onMessageReceived]接收推播後，宿主App需要實做拿到推播後要處理的邏輯。
     */
    abstract fun handleNotification(commonNotification: CommonNotification, message: RemoteMessage)
}

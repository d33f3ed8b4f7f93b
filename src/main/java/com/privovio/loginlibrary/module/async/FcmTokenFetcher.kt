/*
 * Turns the Firebase Messaging token task into a suspending call that returns a Result. On success
 * the Result holds the token, which is also saved in LoginPreferences. On failure it holds the
 * task's exception, or an IllegalStateException if the task has none.
 */
package com.privovio.loginlibrary.module.async

import com.privovio.loginlibrary.util.LoginPreferences
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class FcmTokenFetcher(val helper: LoginPreferences) {

    suspend fun getFcmToken() = kotlin.runCatching {
        suspendCancellableCoroutine<String> {
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener { task ->
                    // The token is saved before resuming so code after the resume can read it.
                    if (task.isSuccessful) {
                        helper.putValue(task.result, "loginLibrary_notificationToken")
                        it.resume(task.result)
                    } else {
                        it.resumeWithException(task.exception ?: IllegalStateException("Cannot get firebase messaging token."))
                    }
                }
        }
    }
}

package com.privovio.loginlibrary.module.async

import com.privovio.loginlibrary.module.AuthTaskHandler
import com.privovio.loginlibrary.util.LoginPreferences
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FcmTokenFetcher(val helper: LoginPreferences) {

    suspend fun getFcmToken() = kotlin.runCatching {
        suspendCancellableCoroutine<String> {
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener(AuthTaskHandler(1, this, it))
        }
    }
}

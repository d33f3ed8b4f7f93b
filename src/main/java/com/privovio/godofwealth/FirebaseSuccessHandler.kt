/*
 * Once a Firebase Remote Config fetch succeeds, activates the fetched values so later config reads
 * return them.
 */
package com.privovio.godofwealth

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * firebase拉取遠端設定成功後所處理流程
 */
class FirebaseSuccessHandler(
    private val remoteConfigFetcher: FirebaseRemoteConfig
) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        remoteConfigFetcher.activate()
    }
}

package com.privovio.loginlibrary.module

import kotlinx.coroutines.s1_2
import kotlinx.coroutines.withContext

internal class LaunchProviderSyncCoroutine(
    private val controller: LoginController) {

    suspend operator fun invoke() {
        withContext(s1_2) {
            val coroutine = ProviderDataSyncCoroutine(controller)
            coroutine()
        }
    }
}

/*
 * Adds the device identification locally, then updates the notification token in the session data
 * provider, in that order.
 */
package com.privovio.loginlibrary.module

internal class ProviderDataSyncCoroutine(private val controller: LoginController) {

    suspend operator fun invoke() {
        controller.localDataProvider.addDeviceIdentification()
        controller.sessionDataProvider.updateNotificationToken()
    }
}

package com.privovio.godofwealth.view.notification

import com.privovio.godofwealth.model.usecase.DonateMessageLoader

/**
 * Loads the donate messages (newest twelve, each marked read or not) into notifications.
 */
suspend fun NotificationViewModel.loadNotificationsAction() {
    mutableNotifications.value = DonateMessageLoader(notificationReadStore).load()
}

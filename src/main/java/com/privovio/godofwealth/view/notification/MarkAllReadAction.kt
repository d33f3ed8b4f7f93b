package com.privovio.godofwealth.view.notification

import com.privovio.godofwealth.model.usecase.DonateMessageLoader

/**
 * Marks every donate message read, then reloads the list and the "read all" state.
 */
suspend fun NotificationViewModel.markAllRead() {
    DonateMessageLoader(notificationReadStore).load().forEach { notificationReadStore.markRead(it) }
    loadNotificationsAction()
    loadReadStatusAction()
}

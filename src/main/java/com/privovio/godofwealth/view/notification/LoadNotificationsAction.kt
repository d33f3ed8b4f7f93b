package com.privovio.godofwealth.view.notification

import com.privovio.godofwealth.model.usecase.DonateMessageLoader
import com.privovio.godofwealth.view.notification.donatenotice.DonateNoticeItem

/**
 * Loads the donate messages (newest twelve, each marked read or not) into status; notifications
 * holds the forum notices.
 */
suspend fun NotificationViewModel.loadNotificationsAction() {
    mutableStatus.value = DonateMessageLoader(notificationReadStore).load()
        .map { DonateNoticeItem(it.title, it.content, it.url, it.date, it.isRead) }
}

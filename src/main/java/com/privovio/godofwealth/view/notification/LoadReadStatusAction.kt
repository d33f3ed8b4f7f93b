package com.privovio.godofwealth.view.notification

import com.privovio.godofwealth.model.usecase.DonateMessageLoader

/**
 * "Read all" is enabled while any donate message is still unread.
 */
suspend fun NotificationViewModel.loadReadStatusAction() {
    mutableReadAllEnabled.value = DonateMessageLoader(notificationReadStore).load().any { !it.isRead }
}

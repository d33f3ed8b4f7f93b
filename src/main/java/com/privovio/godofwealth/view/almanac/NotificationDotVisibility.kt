package com.privovio.godofwealth.view.almanac

import android.view.View

internal class NotificationDotVisibility(private val fragment: AlmanacFragment) : (Boolean) -> Unit {
    override fun invoke(hasNotification: Boolean) {
        // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
        fragment.binding.notificationDot.visibility = if (hasNotification) View.VISIBLE else View.GONE
    }
}

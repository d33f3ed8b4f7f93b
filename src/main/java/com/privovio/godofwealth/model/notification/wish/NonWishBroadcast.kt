/*
 * Analytics event named nonwish_broadcast, logged when the wish notification is built.
 */
package com.privovio.godofwealth.model.notification.wish

import analytics.AnalyticsEvent

class NonWishBroadcast : AnalyticsEvent() {
    override fun getName(): String =
            "nonwish_broadcast"
}

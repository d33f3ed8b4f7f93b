/*
 * Analytics event whose reported name is the fixed string wish_share_back.
 */
package com.privovio.godofwealth.model.notification.wish

import analytics.AnalyticsEvent

class WishShareBack : AnalyticsEvent() {
    override fun getName(): String =
            "wish_share_back"
}

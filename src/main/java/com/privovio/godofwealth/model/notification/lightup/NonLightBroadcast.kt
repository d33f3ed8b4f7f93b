/*
 * Analytics event, named nonlight_broadcast, that is logged each time a light-up broadcast is
 * received.
 */
package com.privovio.godofwealth.model.notification.lightup

import analytics.AnalyticsEvent

class NonLightBroadcast : AnalyticsEvent() {
    override fun getName(): String =
            "nonlight_broadcast"
}

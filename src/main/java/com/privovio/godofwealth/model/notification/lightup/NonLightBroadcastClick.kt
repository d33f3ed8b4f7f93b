/*
 * Analytics event that reports itself under the fixed name nonlight_broadcast_click.
 */
package com.privovio.godofwealth.model.notification.lightup

import analytics.AnalyticsEvent

class NonLightBroadcastClick : AnalyticsEvent() {
    override fun getName(): String =
            "nonlight_broadcast_click"
}

/*
 * Logs a fixed analytics event tagged with the page supplied at construction, each time it is
 * invoked, and does nothing else.
 */
package com.privovio.godofwealth.view.lightup

import analytics.AnalyticsEvent
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import app.analytics.AnalyticsEventName

class LogLightPageAction(private val logPage: LogPage) : () -> Unit{
    override fun invoke() {
        val event: AnalyticsEvent = AnalyticsEventName(3)
        event.setParameters(logPage)
        UserLogger.logEvent(event)
    }
}

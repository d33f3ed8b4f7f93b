package analytics

import app.tracking.TrackingEvent

/**
 * Logs an analytics or tracking event through its send().
 */
object Traffic {
    fun log(event: AnalyticsEvent) = event.send()

    fun log(event: TrackingEvent) = event.send()
}

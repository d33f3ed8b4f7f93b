package analytics

import app.tracking.TrackingEvent

/**
 * The login library's analytics calls: an event, or a tracking text, is logged through its send().
 */
object Analytics {
    @JvmStatic fun send(event: AnalyticsEvent) = event.send()

    @JvmStatic fun log(event: AnalyticsEvent) = event.send()

    @JvmStatic fun log(event: TrackingEvent) = event.send()

    @JvmStatic fun logEvent(event: AnalyticsEvent) = event.send()

    @JvmStatic fun logEvent(event: TrackingEvent) = event.send()

    @JvmStatic fun track(event: AnalyticsEvent) = event.send()

    @JvmStatic fun track(event: TrackingEvent) = event.send()
}

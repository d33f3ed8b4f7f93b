package analytics

import android.content.Context
import android.os.Bundle
import app.tracking.TrackingEvent
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.java.KoinJavaComponent

/**
 * Logs the event to Firebase Analytics under its name, each parameter as a string.
 */
fun AnalyticsEvent.send() {
    val bundle = Bundle()
    parameters.forEach { (key, value) -> bundle.putString(key, value) }
    FirebaseAnalytics.getInstance(KoinJavaComponent.get<Context>(Context::class.java)).logEvent(name, bundle)
}

/**
 * Logs a tracking event (named by its text) to Firebase Analytics the same way.
 */
fun TrackingEvent.send() {
    val bundle = Bundle()
    parameters.forEach { (key, value) -> bundle.putString(key, value) }
    FirebaseAnalytics.getInstance(KoinJavaComponent.get<Context>(Context::class.java)).logEvent(text, bundle)
}

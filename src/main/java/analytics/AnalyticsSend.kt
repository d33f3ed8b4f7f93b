package analytics

import android.content.Context
import android.os.Bundle
import app.tracking.TrackingEvent
import com.privovio.godofwealth.model.userlog.FirebaseEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.java.KoinJavaComponent

/**
 * Logs the event to Firebase Analytics through the app's FirebaseEventLogger.
 */
fun AnalyticsEvent.send() {
    FirebaseEventLogger(FirebaseAnalytics.getInstance(KoinJavaComponent.get<Context>(Context::class.java))).logEvent(this)
}

/**
 * Logs a tracking event (named by its text) to Firebase Analytics the same way.
 */
fun TrackingEvent.send() {
    val bundle = Bundle()
    parameters.forEach { (key, value) -> bundle.putString(key, value) }
    FirebaseAnalytics.getInstance(KoinJavaComponent.get<Context>(Context::class.java)).logEvent(text, bundle)
}

/*
 * Wraps one FirebaseAnalytics instance. logEvent turns an AnalyticsEvent's name and string map
 * into a Firebase event, and setUserProperty passes a name and value straight through.
 */
package com.privovio.godofwealth.model.userlog;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;


public final class FirebaseEventLogger {
    public final FirebaseAnalytics analytics;

    public FirebaseEventLogger(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    public final void logEvent(AnalyticsEvent event) {
        String eventName = event.getName();
        Map<String, String> parameters = event.getParameters();
        // A null name throws here, before anything reaches Firebase.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Null and empty maps are treated alike, so an event with no parameters reaches Firebase
        // with a null Bundle.
        boolean noParameters = parameters == null || parameters.isEmpty();
        FirebaseAnalytics firebaseAnalytics = analytics;
        if (noParameters) {
            firebaseAnalytics.logEvent(eventName, (Bundle) null);
        } else {
            Bundle bundle = new Bundle();
            // Copies every entry as a string value under the same key, so a two-entry map becomes
            // a Bundle with two keys.
            for (Map.Entry<String, String> e : parameters.entrySet()) bundle.putString(e.getKey(), e.getValue());
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    public final void setUserProperty(String propertyName, String value) {
        // Both arguments are checked first, so a null name or value throws here and Firebase is
        // never called.
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        Intrinsics.checkNotNullParameter(value, "value");
        FirebaseAnalytics firebaseAnalytics = analytics;
        firebaseAnalytics.setUserProperty(propertyName, value);
    }
}

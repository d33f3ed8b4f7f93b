/*
 * Forwards an AnalyticsEvent to the InternalAppEventsLogger held by a LoggerHolder, using the
 * event's name unchanged and copying its string parameters into a Bundle only when there are some.
 */
package com.privovio.godofwealth.model.userlog;

import android.os.Bundle;

import java.util.Map;

import analytics.AnalyticsEvent;
import com.facebook.appevents.InternalAppEventsLogger;
import app.events.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BackendEventLogger {
    public final LoggerHolder backend;

    public BackendEventLogger(LoggerHolder loggerHolder) {
        this.backend = loggerHolder;
    }

    public final void sendEvent(AnalyticsEvent event) {
        String eventName = event.getName();
        Map<String, String> parameters = event.getParameters();
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // A null map and an empty map are handled the same way, so an event with no parameters is
        // logged with a null Bundle, never an empty one.
        boolean isEmpty = true;
        if (parameters != null && !parameters.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            InternalAppEventsLogger logger = backend.logger;
            // getClass() is called only for its side effect: a null logger in the holder throws a
            // NullPointerException here instead of inside logEvent.
            logger.getClass();
            logger.logEvent(eventName, null);
            return;
        }
        Bundle bundle = new Bundle();
        // Each entry is stored as a string under its own key, so a map of {"page" -> "wish"} gives
        // a Bundle where getString("page") returns "wish".
        for (Map.Entry<String, String> e : parameters.entrySet()) bundle.putString(e.getKey(), e.getValue());
        InternalAppEventsLogger logger = backend.logger;
        logger.getClass();
        logger.logEvent(eventName, bundle);
    }
}

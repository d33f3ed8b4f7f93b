package com.privovio.godofwealth.model.userlog;

import android.os.Bundle;

import java.util.Map;

import analytics.AnalyticsEvent;
import app.events.EventLogger;
import app.events.LoggerHolder;
import bundles.BundleConverter;
import sdk.SdkExecutors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends analytics events to the backend logger held by the given LoggerHolder.
 */
public final class BackendEventLogger {
    public final LoggerHolder backend;

    public BackendEventLogger(LoggerHolder loggerHolder) {
        this.backend = loggerHolder;
    }

    public final void sendEvent(AnalyticsEvent event) {
        String eventName = event.getName();
        Map<String, String> parameters = event.getParameters();
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        boolean isEmpty = true;
        // A null map and an empty map take the same path, so an empty Bundle is never built.
        if (parameters != null && !parameters.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            EventLogger logger = backend.logger;
            // Throws NullPointerException here if the holder has no logger, before anything is
            // logged.
            logger.getClass();
            logger.log(eventName, null, null, false, SdkExecutors.getExecutor());
            return;
        }
        Bundle bundle = BundleConverter.toBundle(parameters);
        EventLogger logger = backend.logger;
        logger.getClass();
        logger.log(eventName, null, bundle, false, SdkExecutors.getExecutor());
    }
}

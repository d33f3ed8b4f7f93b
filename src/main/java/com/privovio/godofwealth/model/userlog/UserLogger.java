package com.privovio.godofwealth.model.userlog;

import analytics.AnalyticsEvent;
import blessing.BlessingLogEvent;
import app.event2.EventNames;
import commonevents.CommonEvent;
import component.KoinComponent;
import koin.Koin;
import lazyinit.LazyKt;
import logevents.AccountLogEvent;
import logevents.ForumLogType;
import logevents.LightLogEvent;
import logevents.LocalNotificationLogEvent;
import logevents.SettingsLogEvent;
import logevents.UserLogEvent;
import runtime.Lazy;
import runtime.LazyMode;
import section.Scope;
import section.Section;
import seeksign.PreferenceKey;
import app.analytics.AnalyticsEventName;
import userproperty.UserType;
import app.wish.LoginStatus;
import app.wish.WishChannel;
import app.wish.WishEvent;
import app.wish.WishSource;

/**
 * Static entry point that sends each event to both Firebase and the backend. Both loggers are
 * built lazily on first use.
 */
public final class UserLogger implements KoinComponent {
    public static final Lazy firebaseLogger;
    public static final Lazy backendLogger;

    static {
        // This instance is created only to be handed to the two initializers.
        UserLogger userLogger = new UserLogger();
        // SYNCHRONIZED ensures each logger is created once, even when several threads log at the
        // same time.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        firebaseLogger = LazyKt.lazy(mode, new FirebaseLoggerInitializer(userLogger));
        backendLogger = LazyKt.lazy(mode, new BackendLoggerInitializer(userLogger));
    }

    @Override
    public final Koin getKoin() {
        return com.bumptech.glide.c_2.p();
    }

    /**
     * Firebase is called first, so if it throws, the backend never receives the event.
     */
    public static final void logEvent(AnalyticsEvent event) {
        ((FirebaseEventLogger) firebaseLogger.getValue()).logEvent(event);
        ((BackendEventLogger) backendLogger.getValue()).sendEvent(event);
    }

    public static final void logSettingsEvent(SettingsLogEvent event) {
        // Each method passes its own code to its event class. No two methods in this class share a
        // class-and-code pair.
        AnalyticsEvent analytics = new CommonEvent(14);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logAccountEvent(AccountLogEvent event) {
        AnalyticsEvent analytics = new CommonEvent(16);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logDivinationEvent(UserLogEvent userLogEvent) {
        AnalyticsEvent analytics = new CommonEvent(18);
        analytics.setParameters(userLogEvent);
        logEvent(analytics);
    }

    public static final void logFortuneEvent(ForumLogType type) {
        AnalyticsEvent analytics = new CommonEvent(19);
        analytics.setParameters(type);
        logEvent(analytics);
    }

    public static final void logLightEvent(LightLogEvent event) {
        AnalyticsEvent analytics = new CommonEvent(20);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logDefaultEvent() {
        AnalyticsEvent analytics = new CommonEvent(4);
        logEvent(analytics);
    }

    public static final void logLocalNotificationEvent(LocalNotificationLogEvent event) {
        AnalyticsEvent analytics = new CommonEvent(23);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logSeekSignEvent(PreferenceKey preferenceKey) {
        AnalyticsEvent analytics = new EventNames(12);
        analytics.setParameters(preferenceKey);
        logEvent(analytics);
    }

    /**
     * User properties go only to Firebase; the backend logger is not involved.
     */
    public static final void logUserProperty(UserType type) {
        ((FirebaseEventLogger) firebaseLogger.getValue()).setUserProperty((String) type.getKey().getName(), type.getValue());
    }

    public static final void logWishEvent(Section scope) {
        AnalyticsEvent analytics = new AnalyticsEventName(0);
        analytics.setParameters(scope);
        logEvent(analytics);
    }

    public static final void logBlessingEvent(BlessingLogEvent event) {
        AnalyticsEvent analytics = new EventNames(0);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logWishSourceEvent(WishSource wishSource, Scope scope) {
        // Both parameter sets are applied to the same event, which is then sent once.
        AnalyticsEvent analytics = new WishEvent(1);
        analytics.setParameters(wishSource);
        analytics.setParameters(scope);
        logEvent(analytics);
    }

    public static final void logWishChannelEvent(WishChannel wishChannel, Scope scope) {
        AnalyticsEvent analytics = new WishEvent(5);
        analytics.setParameters(wishChannel);
        analytics.setParameters(scope);
        logEvent(analytics);
    }

    public static final void logLoginStatusEvent(LoginStatus status, Scope scope) {
        AnalyticsEvent analytics = new WishEvent(10);
        analytics.setParameters(status);
        logEvent(analytics);
    }
}

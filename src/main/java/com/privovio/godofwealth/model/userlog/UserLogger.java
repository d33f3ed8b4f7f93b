/*
 * Static entry point for analytics. Every logEvent call sends one AnalyticsEvent to two sinks, a
 * Firebase logger and a backend app-events logger, each built lazily on first use. The log*Event
 * helpers each create an event from a class and numeric code, attach the given parameter objects
 * through setParameters, and pass the event to logEvent. setUserType writes to the Firebase side
 * only. getKoin exposes the global Koin container to anything resolved through this component.
 */
package com.privovio.godofwealth.model.userlog;

import analytics.AnalyticsEvent;
import app.event2.EventNames;
import app.prayer.AppEvent;
import analytics.EventParameter;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import section.Scope2;
import section.Section;
import app.analytics.AnalyticsEventName;
import userproperty.UserType;
import app.wish.LoginStatus;
import app.wish.WishChannel;
import app.wish.WishEvent;
import app.wish.WishSource;

public final class UserLogger implements KoinComponent {
    public static final Lazy firebaseLogger;
    public static final Lazy backendLogger;

    static {
        // One instance is created here and handed to both providers; the public methods are all
        // static and need no instance.
        UserLogger userLogger = new UserLogger();
        // SYNCHRONIZED mode means that if the first calls come from several threads at once, each
        // logger is still created only once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        firebaseLogger = LazyKt.lazy(mode, new FirebaseEventLoggerProvider(userLogger));
        backendLogger = LazyKt.lazy(mode, new BackendEventLoggerProvider(userLogger));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Firebase is called first, so if the Firebase logger throws, the backend never receives the
     * event.
     */
    public static final void logEvent(AnalyticsEvent event) {
        ((FirebaseEventLogger) firebaseLogger.getValue()).logEvent(event);
        ((BackendEventLogger) backendLogger.getValue()).sendEvent(event);
    }

    /**
     * Wraps a bare numeric code in an EventNames event and logs it with no setParameters call.
     */
    public static final void logEvent(int eventName) {
        logEvent(new EventNames(eventName));
    }

    public static final void logSettingsEvent(EventParameter event) {
        // The helpers differ only in the event class, the code passed to it, and the parameter
        // objects they attach. The flow is always: create the event, call setParameters, then call
        // logEvent.
        AnalyticsEvent analytics = new AppEvent(14);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logAccountEvent(EventParameter event) {
        AnalyticsEvent analytics = new AppEvent(16);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logDivinationEvent(EventParameter userLogEvent) {
        AnalyticsEvent analytics = new AppEvent(18);
        analytics.setParameters(userLogEvent);
        logEvent(analytics);
    }

    public static final void logFortuneEvent(EventParameter type) {
        AnalyticsEvent analytics = new AppEvent(19);
        analytics.setParameters(type);
        logEvent(analytics);
    }

    public static final void logLightEvent(EventParameter event) {
        AnalyticsEvent analytics = new AppEvent(20);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    /**
     * No setParameters call is made, so only what AppEvent(4) carries by itself is sent to both
     * sinks.
     */
    public static final void logDefaultEvent() {
        AnalyticsEvent analytics = new AppEvent(4);
        logEvent(analytics);
    }

    public static final void logLocalNotificationEvent(EventParameter event) {
        AnalyticsEvent analytics = new AppEvent(23);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logSeekSignEvent(EventParameter preferenceKey) {
        // This helper uses an EventNames event rather than an AppEvent.
        AnalyticsEvent analytics = new EventNames(12);
        analytics.setParameters(preferenceKey);
        logEvent(analytics);
    }

    /**
     * User properties go to Firebase only. The key's name becomes the property name and
     * type.getValue() becomes the value, and a null in either throws inside setUserProperty.
     */
    public static final void setUserType(UserType type) {
        ((FirebaseEventLogger) firebaseLogger.getValue()).setUserProperty((String) type.getKey().getName(), type.getValue());
    }

    /**
     * This helper takes a Section rather than an EventParameter and builds an AnalyticsEventName
     * event.
     */
    public static final void logWishEvent(Section scope) {
        AnalyticsEvent analytics = new AnalyticsEventName(0);
        analytics.setParameters(scope);
        logEvent(analytics);
    }

    public static final void logBlessingEvent(EventParameter event) {
        AnalyticsEvent analytics = new EventNames(0);
        analytics.setParameters(event);
        logEvent(analytics);
    }

    public static final void logWishSourceEvent(WishSource wishSource, Scope2 scope) {
        // setParameters is called twice, first with the source and then with the scope, before one
        // logEvent call. The wish-channel and login-status helpers below follow the same order.
        AnalyticsEvent analytics = new WishEvent(1);
        analytics.setParameters(wishSource);
        analytics.setParameters(scope);
        logEvent(analytics);
    }

    public static final void logWishChannelEvent(WishChannel wishChannel, Scope2 scope) {
        AnalyticsEvent analytics = new WishEvent(5);
        analytics.setParameters(wishChannel);
        analytics.setParameters(scope);
        logEvent(analytics);
    }

    public static final void logLoginStatusEvent(LoginStatus status, Scope2 scope) {
        AnalyticsEvent analytics = new WishEvent(10);
        analytics.setParameters(status);
        analytics.setParameters(scope);
        logEvent(analytics);
    }
}

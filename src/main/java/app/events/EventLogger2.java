/*
 * Wraps an InternalAppEventsLogger created for a context and an optional function id. It forwards
 * events to that logger only while auto-logging of app events is enabled in FacebookSdk.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.InternalAppEventsLogger;

import java.util.Set;

public final class EventLogger2 {

    public final InternalAppEventsLogger logger;

    public EventLogger2(Context context) {
        this.logger = new InternalAppEventsLogger(context, null);
    }

    public EventLogger2(Context context, String functionId) {
        this.logger = new InternalAppEventsLogger(context, functionId);
    }

    public final void logEvent(Bundle bundle, String eventName) {
        // reading the static set makes sure its holder class is initialised
        Set set = FacebookSdk.getLoggingBehaviors();
        // With auto-logging off the event is dropped silently. The logger receives the name first
        // and the bundle second, the reverse of this method's own order.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            this.logger.logEvent(eventName, bundle);
        }
    }
}

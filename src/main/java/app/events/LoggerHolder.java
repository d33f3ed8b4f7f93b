/*
 * Holds an InternalAppEventsLogger built for a context with no function id, as EventLogger2's
 * one-argument constructor does.
 */
package app.events;

import android.content.Context;

import com.facebook.appevents.InternalAppEventsLogger;

public final class LoggerHolder {

    public final InternalAppEventsLogger logger;

    public LoggerHolder(Context context) {
        this.logger = new InternalAppEventsLogger(context, null);
    }
}

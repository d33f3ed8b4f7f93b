package app.events;

import android.content.Context;

public final class LoggerHolder {

    public final EventLogger logger;

    public LoggerHolder(Context context) {
        // Passes null as the second argument, the same as EventLogger2's one-argument constructor.
        this.logger = new EventLogger(context, null);
    }
}

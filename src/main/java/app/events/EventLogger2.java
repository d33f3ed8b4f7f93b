package app.events;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

public final class EventLogger2 {

    public final EventLogger logger;

    public EventLogger2(Context context) {
        this.logger = new EventLogger(context, null);
    }

    /**
     * functionId goes straight to EventLogger. The one-argument constructor passes null instead.
     */
    public EventLogger2(Context context, String functionId) {
        this.logger = new EventLogger(context, functionId);
    }

    public final void logEvent(Bundle bundle, String eventName) {
        // reading the static set makes sure its holder class is initialised
        HashSet set = sa.u_2.a;
        // When this check is false the event is dropped; nothing is kept for later.
        if (sa.o0_2.a()) {
            this.logger.logEvent(eventName, bundle);
        }
    }
}

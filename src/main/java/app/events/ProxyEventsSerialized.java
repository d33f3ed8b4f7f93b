/*
 * Serialized form of SessionEventStore, keeping its map of event lists per AccessTokenKey;
 * readResolve turns it back into a store.
 */
package app.events;

import com.facebook.appevents.AppEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyEventsSerialized implements Serializable {

    private static final long serialVersionUID = 20160629001L;
    private final HashMap<AccessTokenKey, List<AppEvent>> proxyEvents;

    /**
     * The map is kept as given; a copy is made only when readResolve builds the store.
     */
    public ProxyEventsSerialized(HashMap proxyEvents) {
        Intrinsics.checkNotNullParameter(proxyEvents, "proxyEvents");
        this.proxyEvents = proxyEvents;
    }

    private final Object readResolve() {
        return new SessionEventStore(this.proxyEvents);
    }
}

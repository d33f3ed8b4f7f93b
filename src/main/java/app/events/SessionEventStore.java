/*
 * Groups app events by AccessTokenKey in a HashMap, so callers can append batches and iterate over
 * the groups. When serialized the store is replaced by ProxyEventsSerialized, whose readResolve
 * calls the map constructor here. Keys are merged through AccessTokenKey equality, so a key with
 * an empty token and one with a null token share a list.
 */
package app.events;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.facebook.appevents.AppEvent;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEventStore implements Serializable {

    private static final long serialVersionUID = 20160629001L;
    private final HashMap<AccessTokenKey, List<AppEvent>> events;

    public SessionEventStore() {
        this.events = new HashMap<>();
    }

    /**
     * putAll copies the entries into a new map, but the lists inside are still shared with the
     * given map.
     */
    public SessionEventStore(HashMap appEventMap){
        Intrinsics.checkNotNullParameter(appEventMap, "appEventMap");
        this.events = new HashMap<>();
        this.events.putAll(appEventMap);
    }

    private final Object writeReplace() {
        return new ProxyEventsSerialized(this.events);
    }

    public final void addEvents(AccessTokenKey key, List appEvents){
        Intrinsics.checkNotNullParameter(appEvents, "appEvents");
        if(!this.events.containsKey(key)){
            // The first batch for a key is stored through toMutableList. Later batches are appended to
            // that stored list.
            this.events.put(key, CollectionsKt.toMutableList(appEvents));
            return;
        }
        // A key present but mapped to null yields no list here, so that batch is not stored.
        List<AppEvent> list = this.events.get(key);
        if(list != null){
            list.addAll(appEvents);
        }

    }

    /**
     * Returns the live entry set, so removals through it change this store's map.
     */
    public final Set getEntries(){
        Set<Map.Entry<AccessTokenKey, List<AppEvent>>> entrySet = this.events.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "events.entries");
        return entrySet;
    }

}

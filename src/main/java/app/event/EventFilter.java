/*
 * Removes blocked app events from a list in place, and only while the static enabled flag is set.
 */
package app.event;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.appevents.AppEvent;

public final class EventFilter {

    public static boolean enabled;

    public static final EventFilter INSTANCE = new EventFilter();
    public static final ArrayList pending = new ArrayList();
    public static final HashSet blockedNames = new HashSet();

    /**
     * A null list is rejected. When the filter is disabled, the list is left unchanged.
     */
    public static final void filterEvents(ArrayList events) {
        Intrinsics.checkNotNullParameter(events, "events");
        if (enabled) {
            // Drops every event whose name is in the blocked set
            Iterator iterator = events.iterator();
            // Removing through the iterator keeps the iteration valid. An event whose name is not
            // in the blocked set stays in the list.
            while (iterator.hasNext()) {
                AppEvent appEvent = (AppEvent) iterator.next();
                if (INSTANCE.blockedNames.contains(appEvent.getName())) {
                    iterator.remove();
                }
            }
        }
    }
}

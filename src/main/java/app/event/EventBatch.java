/*
 * Groups events under a fixed name, while the list field stays reassignable.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
    public final String name;
    public List events;

    public EventBatch(String str, ArrayList list) {
        this.name = str;
        this.events = list;
    }
}

/*
 * Holds a name, an item list and a title in final fields. The static registry is a thread-safe set
 * shared by all instances, and the constructor does not add to it.
 */
package app.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ScopedRequest {

    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();

    public final String name;
    public final List items;
    public final String title;

    public ScopedRequest(String name, List items, String title) {
        this.name = name;
        this.title = title;
        this.items = items;
    }
}

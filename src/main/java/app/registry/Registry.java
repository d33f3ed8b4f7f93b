/*
 * Holds process-wide static state: an initialized flag, a copy-on-write observer set whose
 * iterators see a snapshot, and a plain ArrayList of listeners.
 */
package app.registry;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class Registry {
    public static boolean initialized = false;

    public static final CopyOnWriteArraySet observers = new CopyOnWriteArraySet();
    public static final ArrayList listeners = new ArrayList();

}

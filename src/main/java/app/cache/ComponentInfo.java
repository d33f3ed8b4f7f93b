/*
 * Immutable record pairing a key class and a value class with a ComponentScope, set once in the
 * constructor.
 */
package app.cache;

import components.ComponentScope;

public final class ComponentInfo {
    public final Class keyClass;
    public final Class valueClass;
    public final ComponentScope scope;

    public ComponentInfo(Class cls, Class cls2, ComponentScope scope) {
        this.keyClass = cls;
        this.valueClass = cls2;
        this.scope = scope;
    }
}

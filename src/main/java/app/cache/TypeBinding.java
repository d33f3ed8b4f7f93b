/*
 * Immutable pairing of a model class with the BindingFactory used for it.
 */
package app.cache;

import components.BindingFactory;

public final class TypeBinding {
    public final Class modelClass;
    public final BindingFactory factory;

    public TypeBinding(Class cls, BindingFactory factory) {
        this.modelClass = cls;
        this.factory = factory;
    }
}

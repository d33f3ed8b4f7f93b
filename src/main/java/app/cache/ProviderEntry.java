/*
 * Immutable pairing of a provider class with its ComponentProvider instance, both set once in the
 * constructor.
 */
package app.cache;

import components.ComponentProvider;

public final class ProviderEntry {
    public final Class providerClass;
    public final ComponentProvider provider;

    public ProviderEntry(Class cls, ComponentProvider provider) {
        this.providerClass = cls;
        this.provider = provider;
    }
}

/*
 * Keeps a lock-guarded map from three-class keys to factory chains. A shared default chain is
 * built once, when the class loads.
 */
package app.cache;

import androidx.collection.ArrayMap;

import chain.ChainStep;
import chain.FactoryChain;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassKey;

import sharing.ShareContentValidator;

public final class ComponentRegistry {
    public static final FactoryChain defaultFactory;
    public final ArrayMap factoryCache = new ArrayMap();
    public final AtomicReference cachedValue = new AtomicReference();

    static {
        // The default chain holds one step over Object for all three classes, with an empty list
        // and a ShareContentValidator.
        List list = Collections.emptyList();
        ShareContentValidator shareContentValidator = new ShareContentValidator();
        ChainStep step = new ChainStep(Object.class, Object.class, Object.class, list, shareContentValidator, null);
        List list2 = Collections.singletonList(step);
        defaultFactory = new FactoryChain(Object.class, Object.class, Object.class, list2, null);
    }

    /**
     * Registering the same three classes again replaces the earlier factory. The lock serializes
     * writers because ArrayMap is not thread-safe.
     */
    public final void register(Class cls, Class cls2, Class cls3, FactoryChain factory) {
        synchronized (this.factoryCache) {
            // A missing factory falls back to the shared default
            this.factoryCache.put(new ClassKey(cls, cls2, cls3), factory == null ? defaultFactory : factory);
        }
    }
}

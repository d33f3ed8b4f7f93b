/*
 * Wraps a PurchaseUseCase that is created from the given FactoryPool and answers requests for the
 * loaders that fit a class.
 */
package model.loader;

import com.bumptech.glide.h_2;

import pool.FactoryPool;

import java.util.ArrayList;

public final class ModelLoaderRegistry {
    public final h_2 pool;
    public final PurchaseUseCase modelLoaderFactories;

    public ModelLoaderRegistry(FactoryPool buildPool) {
        PurchaseUseCase purchaseUseCase = new PurchaseUseCase(buildPool);
        h_2 factoryPool = new h_2(1);
        this.modelLoaderFactories = purchaseUseCase;
        this.pool = factoryPool;
    }

    /**
     * Synchronized on the registry, so concurrent lookups reach loadersFor one at a time.
     */
    public final synchronized ArrayList getModelLoaders(Class cls) {
        return this.modelLoaderFactories.loadersFor(cls);
    }
}

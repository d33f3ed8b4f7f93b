/*
 * Wraps a synchronized pool: acquire falls back to the factory when the pool is empty, and release
 * resets an instance before handing it back. Poolable instances have their state's inPool flag
 * cleared on acquire and set on release.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool<T> implements Pools.Pool<T> {

	public final QuotationObserver<T> factory;

	public final Resetter<T> resetter;

	public final Pools.Pool<T> pool;

	public FactoryPool(Pools.SynchronizedPool<T> pool, QuotationObserver<T> factory, Resetter<T> resetter) {

		this.pool = pool;
		this.factory = factory;
		this.resetter = resetter;
	}

	@Override
	public final T acquire() {
		
		// An empty pool yields null here.
		T result = this.pool.acquire();
		
		if (result == null) {
			
			result = this.factory.create();

			// Level 2 is Log.VERBOSE.
			if (Log.isLoggable("FactoryPools", 2))
				Log.v("FactoryPools", "Created new " + result.getClass());
		}

		if (result instanceof Poolable)
			((Poolable) result).getState().inPool = false;

		return result;
	}

	@Override
	public final boolean release(T instance) {
		
		if (instance instanceof Poolable)
			((Poolable) instance).getState().inPool = true;
		
		// Reset runs before the pool takes the instance, so it is stored already cleared; release
		// returns false when the pool is full.
		this.resetter.reset(instance);
		
		return this.pool.release(instance);
	}
}

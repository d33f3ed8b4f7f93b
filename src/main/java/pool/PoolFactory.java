/*
 * Builds FactoryPool instances over a SynchronizedPool of the given size, all sharing
 * DEFAULT_RESETTER.
 */
package pool;

import androidx.core.util.Pools;

import callbacks.IndexedCallback;

public abstract class PoolFactory {

	public static final IndexedCallback DEFAULT_RESETTER = new IndexedCallback(28);

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> FactoryPool<T> create(int defaultCount, QuotationObserver<T> factory) {

		// The raw double cast lets one shared resetter be typed for any T.
		Resetter<T> resetter = (Resetter<T>) (Resetter) PoolFactory.DEFAULT_RESETTER;

		// defaultCount caps how many released instances are kept; a size of 0 or less is rejected.
		Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(defaultCount);
		return new FactoryPool<T>(pool, factory, resetter);
	}

}

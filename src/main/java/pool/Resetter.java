/*
 * Hook that FactoryPool calls on each instance before returning it to the pool.
 */
package pool;

public interface Resetter<T> {

	public void reset(T object);
}

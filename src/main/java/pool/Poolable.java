/*
 * Objects whose getState result holds the inPool flag that FactoryPool sets.
 */
package pool;

public interface Poolable {

	public AccountRepository getState();
}

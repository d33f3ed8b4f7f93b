/*
 * Reusable key that pairs an object with a width and a height, taken from a shared queue so
 * instances can be recycled. Equality and hashing cover all three fields.
 */
package model.loader;

import java.util.ArrayDeque;

import util.CharData;

public final class PooledKey {
    public static final ArrayDeque POOL;

    public int width;
    public int height;
    public Object key;

    static {
        // Reading this field loads the shared utility class before the pool is created.
        char[] chars = CharData.CHARS;
        POOL = new ArrayDeque(0);
    }

    /**
     * Takes a pooled instance under the queue's lock, or creates a new one when the queue is
     * empty. The key is then set and the width and height reset to 0, so a recycled instance keeps
     * no old size.
     */
    public static PooledKey obtain(Object key) {
        PooledKey pooledKey;
        synchronized (POOL) {
            pooledKey = (PooledKey) POOL.poll();
        }
        if (pooledKey == null) {
            pooledKey = new PooledKey();
        }
        pooledKey.key = key;
        pooledKey.height = 0;
        pooledKey.width = 0;
        return pooledKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof PooledKey)) {
            return false;
        }
        PooledKey pooledKey = (PooledKey) obj;
        // key must be non-null here and in hashCode, since both call methods on it.
        return this.height == pooledKey.height && this.width == pooledKey.width && this.key.equals(pooledKey.key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, width 2, height 3 and a key hash of 10 give 10 + (2*31 + 3)*31 = 10 + 2015
        // = 2025.
        return this.key.hashCode() + (((this.width * 31) + this.height) * 31);
    }
}

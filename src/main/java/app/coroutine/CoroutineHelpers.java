/*
 * Holds shared static values: a Lock built with 1, an empty f_2 array, an all-null Triple, and a
 * Triple cache.
 */
package app.coroutine;

import kotlin.coroutines.f_2;

import sync.Lock;

import tuples.Triple;

public abstract class CoroutineHelpers {


    public static final Lock lock = new Lock(1);
    public static final f_2[] emptyContexts = new f_2[0];

    /**
     * Shared {@link Triple} with all values null.
     */
    public static final Triple emptyPair = new Triple(null, null, null);

    /**
     * Unlike the other fields, this one is not final and starts null.
     */
    public static Triple cachedValue = null;
}

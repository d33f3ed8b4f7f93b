/*
 * Holds one ConcurrentHashMap in a final field that callers read and write directly.
 */
package com.privovio.godofwealth.model.repository;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
  public final ConcurrentHashMap cache = new ConcurrentHashMap();
}

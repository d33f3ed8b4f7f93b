package com.privovio.godofwealth.model.repository;

import realtimedb.DbReference;
import realtimedb.RealtimeDatabase;

public final class WishCountReference {
  /**
   * The reference is resolved once, when this object is built, from the shared database instance.
   */
  public final DbReference wishCountRef = RealtimeDatabase.getInstance().getReference("wishcount");
}

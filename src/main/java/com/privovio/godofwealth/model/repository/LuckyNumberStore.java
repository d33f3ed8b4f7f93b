package com.privovio.godofwealth.model.repository;

import java.util.LinkedHashMap;

import realtimedb.DbReference;
import realtimedb.RealtimeDatabase;

public final class LuckyNumberStore {
  /**
   * Keeps insertion order and survives across updates, so numbers accumulate from every snapshot
   * received.
   */
  public final LinkedHashMap numbers = new LinkedHashMap();
  public final DbReference luckyNumberRef = RealtimeDatabase.getInstance().getReference("luckynumber");
}

package com.privovio.godofwealth.model.repository;

import com.privovio.godofwealth.view.worship.wish.IntCallback;

import kotlin.text.StringsKt;
import logging.AppLogger;
import realtimedb.DbError;
import realtimedb.Snapshot;
import realtimedb.ValueListener;

public final class WishCountListener implements ValueListener {
  public final IntCallback callback;

  public WishCountListener(IntCallback callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void onError(DbError error) {
    AppLogger.tree.log(5, "Failed to read value from Realtime database. Exception : " + error.getMessage(), new Object[0]);
  }

  @Override
  public final void onDataChange(Snapshot dataSnapshot) {
    // The value is turned into a string and parsed. A missing or non-integer value gives null, and
    // then the callback is not called.
    Integer count = StringsKt.toIntOrNull(String.valueOf(dataSnapshot.indexedNode.node.getValue()));
    if (count != null) {
      callback.onValue(count);
    }
  }
}

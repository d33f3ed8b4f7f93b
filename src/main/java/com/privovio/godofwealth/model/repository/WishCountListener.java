/*
 * Feeds an IntCallback from a Firebase Realtime Database value: each change parses the value as an
 * int and reports it, and cancellation only logs a warning.
 */
package com.privovio.godofwealth.model.repository;

import com.privovio.godofwealth.view.worship.wish.IntCallback;

import kotlin.text.StringsKt;
import timber.log.Timber;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

public final class WishCountListener implements ValueEventListener {
  public final IntCallback callback;

  public WishCountListener(IntCallback callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void onCancelled(DatabaseError error) {
    Timber.log(5, "Failed to read value from Realtime database. Exception : " + error.getMessage(), new Object[0]);
  }

  @Override
  public final void onDataChange(DataSnapshot dataSnapshot) {
    // A null value becomes the text "null", and a non-integer such as 12.5 becomes "12.5"; both
    // fail toIntOrNull, so no call is made. A whole number such as 7 is reported as 7.
    Integer count = StringsKt.toIntOrNull(String.valueOf(dataSnapshot.getValue()));
    if (count != null) {
      callback.onValue(count);
    }
  }
}

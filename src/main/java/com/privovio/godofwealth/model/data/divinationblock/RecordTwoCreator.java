/*
 * Rebuilds the shared RecordLevel.Two singleton from a parcel; the stored int is read and
 * discarded only to move the read position past it.
 */
package com.privovio.godofwealth.model.data.divinationblock;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordTwoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.readInt();
    return RecordLevel.Two.INSTANCE;
  }

  @Override
  public final Object[] newArray(int size) {
    return new RecordLevel.Two[size];
  }
}

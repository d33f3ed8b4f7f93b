/*
 * Rebuilds the shared RecordLevel.Three singleton from a parcel; the stored int is read and
 * discarded only to move the read position past it.
 */
package com.privovio.godofwealth.model.data.divinationblock;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordThreeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    parcel.readInt();
    return RecordLevel.Three.INSTANCE;
  }

  @Override
  public final Object[] newArray(int size) {
    return new RecordLevel.Three[size];
  }
}

/*
 * Parcelable creator that rebuilds a CalneNor.Time from two ints read in the order they were
 * written. newArray returns a null-filled array of the requested length.
 */
package com.privovio.godofwealth.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TimeCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new CalneNor.Time(parcel.readInt(), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new CalneNor.Time[size];
   }
}

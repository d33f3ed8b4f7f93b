/*
 * Parcelable creator that rebuilds a CalneNor.Birthday from three ints read in sequence, so the
 * write order must match. newArray returns a null-filled array of the requested length.
 */
package com.privovio.godofwealth.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new CalneNor.Birthday(parcel.readInt(), parcel.readInt(), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new CalneNor.Birthday[size];
   }
}

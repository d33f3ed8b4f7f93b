/*
 * Parcelable creator that rebuilds a CalneNor by reading, from one parcel in sequence, three
 * strings, a Birthday and a Time through their CREATORs, then five more strings. The read order
 * must match the write order exactly, or every later field shifts.
 */
package com.privovio.godofwealth.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CalneNorCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new CalneNor(parcel.readString(), parcel.readString(), parcel.readString(),
            CalneNor.Birthday.CREATOR.createFromParcel(parcel), CalneNor.Time.CREATOR.createFromParcel(parcel),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new CalneNor[size];
   }
}

/*
 * Parcelable creator that rebuilds the Wish dialog type singleton from a parcel.
 */
package com.privovio.godofwealth.view.worship.wish;

import android.os.Parcel;
import android.os.Parcelable;

public final class WishCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads one int and ignores it, so the parcel must hold an int at this position.
      parcel.readInt();
      return DevotionHintDialog.Type.Wish.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new DevotionHintDialog.Type.Wish[size];
   }
}

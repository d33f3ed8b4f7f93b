/*
 * Rebuilds FeverType.LightUp from a Parcel by reading and discarding one int and returning the
 * singleton. The raw Creator type makes both methods return Object.
 */
package com.privovio.godofwealth.view.worship.incensestick.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LightUpCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return FeverType.LightUp.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new FeverType.LightUp[i];
    }
}

package com.privovio.godofwealth.view;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IncenseStickTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read only to advance the parcel. Every parcel yields the single IncenseStick
        // instance.
        parcel.readInt();
        return FirstUseDialog.Type.IncenseStick.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new FirstUseDialog.Type.IncenseStick[i];
    }
}

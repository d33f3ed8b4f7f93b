/*
 * Parcelable.Creator that turns a Parcel back into LogPage.Fortune by skipping one int and
 * returning the singleton INSTANCE.
 */
package com.privovio.godofwealth.model.userlog.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FortunePageCreator implements Parcelable.Creator<LogPage.Fortune> {
    @Override // android.os.Parcelable.Creator
    public final LogPage.Fortune createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Without this read, whatever follows in the parcel would be read starting at this int.
        parcel.readInt();
        return LogPage.Fortune.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LogPage.Fortune[] newArray(int size) {
        // Allocates a null-filled array of length size.
        return new LogPage.Fortune[size];
    }
}

/*
 * Parcelable.Creator for the singleton LogPage.SeekSign: one int is consumed from the Parcel and
 * LogPage.SeekSign.INSTANCE is returned.
 */
package com.privovio.godofwealth.model.userlog.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SeekSignPageCreator implements Parcelable.Creator<LogPage.SeekSign> {
    @Override // android.os.Parcelable.Creator
    public final LogPage.SeekSign createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Dropping this read would shift every later read in the same parcel back by one int.
        parcel.readInt();
        return LogPage.SeekSign.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LogPage.SeekSign[] newArray(int size) {
        // Gives a null-filled array of length size.
        return new LogPage.SeekSign[size];
    }
}

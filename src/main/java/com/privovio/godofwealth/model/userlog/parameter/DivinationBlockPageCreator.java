/*
 * Parcelable.Creator for LogPage.DivinationBlock. Reading from a Parcel uses up one int and hands
 * back the one shared INSTANCE, whatever that int holds.
 */
package com.privovio.godofwealth.model.userlog.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DivinationBlockPageCreator implements Parcelable.Creator<LogPage.DivinationBlock> {
    @Override // android.os.Parcelable.Creator
    public final LogPage.DivinationBlock createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read only to move the parcel position forward; any value gives the same
        // result.
        parcel.readInt();
        return LogPage.DivinationBlock.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LogPage.DivinationBlock[] newArray(int size) {
        // The array comes back empty of objects, with each slot null, at exactly the requested
        // size.
        return new LogPage.DivinationBlock[size];
    }
}

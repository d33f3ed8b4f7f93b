/*
 * Parcelable.Creator that restores LogPage.Wish as its single INSTANCE after reading past one int
 * in the Parcel.
 */
package com.privovio.godofwealth.model.userlog.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WishPageCreator implements Parcelable.Creator<LogPage.Wish> {
    @Override // android.os.Parcelable.Creator
    public final LogPage.Wish createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is thrown away; only the position change matters here.
        parcel.readInt();
        return LogPage.Wish.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LogPage.Wish[] newArray(int size) {
        // Produces an array of size nulls.
        return new LogPage.Wish[size];
    }
}

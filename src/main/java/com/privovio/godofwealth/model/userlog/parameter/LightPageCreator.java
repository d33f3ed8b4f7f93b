/*
 * Parcelable.Creator for LogPage.Light: createFromParcel consumes one int and always yields
 * LogPage.Light.INSTANCE.
 */
package com.privovio.godofwealth.model.userlog.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LightPageCreator implements Parcelable.Creator<LogPage.Light> {
    @Override // android.os.Parcelable.Creator
    public final LogPage.Light createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The value is ignored; reading it only keeps later reads lined up with the parcel
        // contents.
        parcel.readInt();
        return LogPage.Light.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LogPage.Light[] newArray(int size) {
        // Returns a null-filled array of the requested size.
        return new LogPage.Light[size];
    }
}

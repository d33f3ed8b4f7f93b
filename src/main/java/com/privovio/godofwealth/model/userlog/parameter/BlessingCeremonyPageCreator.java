/*
 * Rebuilds LogPage.BlessingCeremony from a Parcel by consuming a single int and returning the
 * shared INSTANCE; no new object is ever allocated.
 */
package com.privovio.godofwealth.model.userlog.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BlessingCeremonyPageCreator implements Parcelable.Creator<LogPage.BlessingCeremony> {
    @Override // android.os.Parcelable.Creator
    public final LogPage.BlessingCeremony createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This read advances the parcel past this page's data; its value plays no part in the
        // result.
        parcel.readInt();
        return LogPage.BlessingCeremony.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LogPage.BlessingCeremony[] newArray(int size) {
        // newArray returns an array of the requested length with every slot null.
        return new LogPage.BlessingCeremony[size];
    }
}

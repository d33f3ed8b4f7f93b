/*
 * Recreates LogPage.LocalNotification from a Parcel. It reads and drops one int, then returns the
 * shared INSTANCE, so equality checks on unparcelled pages compare against that one object.
 */
package com.privovio.godofwealth.model.userlog.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LocalNotificationPageCreator implements Parcelable.Creator<LogPage.LocalNotification> {
    @Override // android.os.Parcelable.Creator
    public final LogPage.LocalNotification createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read moves the parcel position past this entry; the int does not affect which object
        // is returned.
        parcel.readInt();
        return LogPage.LocalNotification.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LogPage.LocalNotification[] newArray(int size) {
        // Each slot in the new array starts as null.
        return new LogPage.LocalNotification[size];
    }
}

/*
 * Parcelable.Creator for the singleton LogPage.Account. Unparcelling reads one int and always
 * returns LogPage.Account.INSTANCE, so every read yields the same object.
 */
package com.privovio.godofwealth.model.userlog.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountPageCreator implements Parcelable.Creator<LogPage.Account> {
    @Override // android.os.Parcelable.Creator
    public final LogPage.Account createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The value is discarded, but the read must still happen; skipping it would leave the next
        // read starting at this int.
        parcel.readInt();
        return LogPage.Account.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LogPage.Account[] newArray(int size) {
        return new LogPage.Account[size];
    }
}

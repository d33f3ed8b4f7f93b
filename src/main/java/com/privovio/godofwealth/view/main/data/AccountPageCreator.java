/*
 * Rebuilds Page.Account from a parcel: it reads one int to move past it and returns the shared
 * INSTANCE, so unparcelling never creates a second Account.
 */
package com.privovio.godofwealth.view.main.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountPageCreator implements Parcelable.Creator<Page.Account> {
    @Override // android.os.Parcelable.Creator
    public final Page.Account createFromParcel(Parcel parcel) {
        parcel.readInt();
        return Page.Account.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Page.Account[] newArray(int i) {
        return new Page.Account[i];
    }
}

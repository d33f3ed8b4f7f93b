/*
 * Rebuilds Page.Worship from a parcel: it reads one int to move past it and returns the shared
 * INSTANCE, so unparcelling never creates a second Worship.
 */
package com.privovio.godofwealth.view.main.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class WorshipPageCreator implements Parcelable.Creator<Page.Worship> {
    @Override // android.os.Parcelable.Creator
    public final Page.Worship createFromParcel(Parcel parcel) {
        parcel.readInt();
        return Page.Worship.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Page.Worship[] newArray(int i) {
        return new Page.Worship[i];
    }
}

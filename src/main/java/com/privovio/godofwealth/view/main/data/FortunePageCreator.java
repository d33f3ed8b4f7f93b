/*
 * Rebuilds Page.Fortune from a parcel: it reads one int to move past it and returns the shared
 * INSTANCE, so unparcelling never creates a second Fortune.
 */
package com.privovio.godofwealth.view.main.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class FortunePageCreator implements Parcelable.Creator<Page.Fortune> {
    @Override // android.os.Parcelable.Creator
    public final Page.Fortune createFromParcel(Parcel parcel) {
        parcel.readInt();
        return Page.Fortune.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Page.Fortune[] newArray(int i) {
        return new Page.Fortune[i];
    }
}

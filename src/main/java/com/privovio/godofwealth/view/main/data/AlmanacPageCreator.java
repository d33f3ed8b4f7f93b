/*
 * Rebuilds Page.Almanac from a parcel: it reads one int to move past it and returns the shared
 * INSTANCE, so unparcelling never creates a second Almanac.
 */
package com.privovio.godofwealth.view.main.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlmanacPageCreator implements Parcelable.Creator<Page.Almanac> {
    @Override // android.os.Parcelable.Creator
    public final Page.Almanac createFromParcel(Parcel parcel) {
        parcel.readInt();
        return Page.Almanac.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Page.Almanac[] newArray(int i) {
        return new Page.Almanac[i];
    }
}

/*
 * Rebuilds Page.Light from a parcel: it reads one int to move past it and returns the shared
 * INSTANCE, so unparcelling never creates a second Light.
 */
package com.privovio.godofwealth.view.main.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class LightPageCreator implements Parcelable.Creator<Page.Light> {
    @Override // android.os.Parcelable.Creator
    public final Page.Light createFromParcel(Parcel parcel) {
        parcel.readInt();
        return Page.Light.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Page.Light[] newArray(int i) {
        return new Page.Light[i];
    }
}

/*
 * Rebuilds Page.BlessingCeremony from a parcel: it reads one int to move past it and returns the
 * shared INSTANCE, so unparcelling never produces another BlessingCeremony object.
 */
package com.privovio.godofwealth.view.main.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlessingCeremonyPageCreator implements Parcelable.Creator<Page.BlessingCeremony> {
    @Override // android.os.Parcelable.Creator
    public final Page.BlessingCeremony createFromParcel(Parcel parcel) {
        parcel.readInt();
        return Page.BlessingCeremony.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Page.BlessingCeremony[] newArray(int i) {
        return new Page.BlessingCeremony[i];
    }
}

/*
 * Rebuilds Page.Forum from a parcel: it reads one int to move past it and returns the shared
 * INSTANCE, so unparcelling never creates a second Forum.
 */
package com.privovio.godofwealth.view.main.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ForumPageCreator implements Parcelable.Creator<Page.Forum> {
    @Override // android.os.Parcelable.Creator
    public final Page.Forum createFromParcel(Parcel parcel) {
        parcel.readInt();
        return Page.Forum.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Page.Forum[] newArray(int i) {
        return new Page.Forum[i];
    }
}

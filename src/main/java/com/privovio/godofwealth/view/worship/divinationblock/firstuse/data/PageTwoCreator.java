/*
 * Rebuilds Page.Two from a Parcel by reading and discarding one int and returning the shared
 * singleton, so every unparcelled value is that same instance.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PageTwoCreator implements Parcelable.Creator<Page.Two> {
    @Override
    public final Page.Two createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return Page.Two.INSTANCE;
    }

    @Override
    public final Page.Two[] newArray(int i) {
        return new Page.Two[i];
    }
}

package com.privovio.godofwealth.view.worship.divinationblock.firstuse.data;

import android.os.Parcel;
import android.os.Parcelable;

import intrinsics.Intrinsics;

/**
 * Creator for Page.Two; every parcel yields the same shared instance.
 */
public final class PageTwoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is consumed but ignored; every parcel yields the one shared Page.Two instance.
        parcel.readInt();
        return Page.Two.instance;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Page.Two[i];
    }
}

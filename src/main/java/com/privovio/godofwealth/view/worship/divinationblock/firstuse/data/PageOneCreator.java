/*
 * Rebuilds Page.One from a Parcel by reading and discarding one int and returning the shared
 * singleton, so every unparcelled value is that same instance.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PageOneCreator implements Parcelable.Creator<Page.One> {
    @Override
    public final Page.One createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return Page.One.INSTANCE;
    }

    @Override
    public final Page.One[] newArray(int i) {
        return new Page.One[i];
    }
}

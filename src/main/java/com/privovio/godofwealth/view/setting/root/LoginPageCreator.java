/*
 * Parcelable creator for Page.Login. Reading a parcel consumes one int and returns the shared
 * singleton, so every unparcelled Login page is the same instance.
 */
package com.privovio.godofwealth.view.setting.root;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return Page.Login.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Page.Login[size];
    }
}

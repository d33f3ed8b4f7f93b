/*
 * Rebuilds a PromptDonateDialog$Type.DivinationBlock from a Parcel by reading one int as its
 * constructor argument, and makes typed arrays for Parcelable.
 */
package com.privovio.godofwealth.view.billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class DivinationBlockCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new PromptDonateDialog$Type.DivinationBlock(in.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PromptDonateDialog$Type.DivinationBlock[size];
    }
}

/*
 * Restores PromptDonateDialog$Type.SeekSign by returning its shared INSTANCE, so equality checks
 * against INSTANCE hold after unparceling.
 */
package com.privovio.godofwealth.view.billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class SeekSignCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads and drops one int, moving the parcel position past it.
        in.readInt();
        return PromptDonateDialog$Type.SeekSign.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PromptDonateDialog$Type.SeekSign[size];
    }
}

/*
 * Rebuilds VerifyCodeActivity.Account from a Parcel by reading two strings in turn; they must be
 * read in the same order the Account writes them, or the two fields swap.
 */
package com.privovio.godofwealth.view.register.verifycode;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new VerifyCodeActivity.Account(parcel.readString(), parcel.readString());
  }

  @Override
  public final Object[] newArray(int size) {
    return new VerifyCodeActivity.Account[size];
  }
}

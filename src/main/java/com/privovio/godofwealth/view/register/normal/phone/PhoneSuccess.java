/*
 * Phone registration success state carrying an account and a password; equality compares both
 * fields, and toString prints both.
 */
package com.privovio.godofwealth.view.register.normal.phone;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneSuccess extends PhoneState {
  public final String account;
  public final String password;

  public PhoneSuccess(String account, String password) {
    this.account = account;
    this.password = password;
  }

  public final String toString() {
    return new StringBuilder("Success(account=").append(this.account).append(", password=").append(this.password).append(")").toString();
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PhoneSuccess)) {
      return false;
    }
    PhoneSuccess other = (PhoneSuccess) object;
    if (!Intrinsics.areEqual(this.account, other.account)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.password, other.password)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Combines the two hashes so that order matters: an account hash of 2 and a password hash of 5
    // give 2 * 31 + 5 = 67, while swapping them gives 5 * 31 + 2 = 157. Both fields must be
    // non-null.
    return this.password.hashCode() + this.account.hashCode() * 31;
  }
}

/*
 * Verification state carrying the countdown text to display; equality, hashing and toString depend
 * only on that text.
 */
package com.privovio.godofwealth.view.register.verifycode;

import kotlin.jvm.internal.Intrinsics;

public final class CountDown extends VerifyCodeState {
  public final String time;

  public CountDown(String time) {
    this.time = time;
  }

  public final String toString() {
    return new StringBuilder("CountDown(time=").append(this.time).append(")").toString();
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CountDown)) {
      return false;
    }
    CountDown other = (CountDown) object;
    if (!Intrinsics.areEqual(this.time, other.time)) {
      return false;
    }
    return true;
  }

  /**
   * time must be non-null here, although equals accepts null.
   */
  public final int hashCode() {
    return this.time.hashCode();
  }
}

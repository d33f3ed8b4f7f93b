/*
 * Email registration success state holding a non-null message; equality, hashing and toString
 * depend only on that message, so two instances with the same text compare equal.
 */
package com.privovio.godofwealth.view.register.normal.email;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSuccess extends EmailState {
  public final String message;

  public EmailSuccess(String message) {
    // Rejecting null here also keeps hashCode from failing later.
    Intrinsics.checkNotNullParameter(message, "message");
    this.message = message;
  }

  public final String toString() {
    return new StringBuilder("Success(message=").append(this.message).append(")").toString();
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof EmailSuccess)) {
      return false;
    }
    EmailSuccess other = (EmailSuccess) object;
    if (!Intrinsics.areEqual(this.message, other.message)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return this.message.hashCode();
  }
}

/*
 * Immutable LoginInput variant holding a phone account and password; equals and hashCode both
 * depend on the two fields together.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLogin extends LoginInput {
   public final String account;
   public final String password;

   public PhoneLogin(String account, String password) {
      super();
      this.account = account;
      this.password = password;
   }

   @Override
   public final String toString() {
      return new StringBuilder("PhoneLogin(account=").append(this.account).append(", password=").append(this.password).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Combines as account hash * 31 + password hash; e.g. "1" (49) and "2" (50) give 49*31 + 50
      // = 1569. Both fields must be non-null.
      int result = this.account.hashCode() * 31;
      return this.password.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference short-circuits to true before any field is compared.
      if (this != other) {
         if (other instanceof PhoneLogin) {
            PhoneLogin login = (PhoneLogin)other;
            return Intrinsics.areEqual(this.account, login.account) && Intrinsics.areEqual(this.password, login.password);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}

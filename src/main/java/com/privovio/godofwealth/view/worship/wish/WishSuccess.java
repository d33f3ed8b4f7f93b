/*
 * Value object recording whether a wish submission was paid. Equality and hash depend only on
 * isPaid.
 */
package com.privovio.godofwealth.view.worship.wish;

public final class WishSuccess {
   public final boolean isPaid;

   public WishSuccess(boolean isPaid) {
      this.isPaid = isPaid;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WishSuccess)) {
         return false;
      } else {
         WishSuccess success = (WishSuccess)other;
         return this.isPaid == success.isPaid;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 1 when paid and 0 otherwise.
      int hash = this.isPaid ? 1 : 0;
      if (hash != 0) {
         hash = 1;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Success(isPaid=");
      builder.append(this.isPaid);
      builder.append(')');
      return builder.toString();
   }
}

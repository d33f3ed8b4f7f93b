/*
 * LoginInput variant reporting a rejected account or password, carrying
 * DialogType.WRONG_ACCOUNT_OR_PASSWORD as its fixed message.
 */
package app.login;

public final class WrongArgumentError extends LoginInput {
   public final DialogType message;

   public WrongArgumentError() {
      super();
      // The message never varies, so all instances are equal and share one hash code.
      this.message = DialogType.WRONG_ACCOUNT_OR_PASSWORD;
   }

   @Override
   public final String toString() {
      return "WrongArgument(message=" + this.message + ")";
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WrongArgumentError) {
            WrongArgumentError error = (WrongArgumentError)other;
            // Enum constants are single instances, so identity comparison suffices.
            return this.message == error.message;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

}

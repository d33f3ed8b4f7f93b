/*
 * LoginInput variant whose message is always DialogType.WRONG_FORMAT; it carries no other data.
 */
package app.login;

public final class WrongFormatError extends LoginInput {
   public final DialogType message;

   public WrongFormatError() {
      super();
      // Being constant, the message makes every instance equal to any other, with identical
      // hashes.
      this.message = DialogType.WRONG_FORMAT;
   }

   @Override
   public final String toString() {
      return "WrongFormat(message=" + this.message + ")";
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WrongFormatError) {
            WrongFormatError error = (WrongFormatError)other;
            // == on the enum field is enough because each constant exists once.
            return this.message == error.message;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

}

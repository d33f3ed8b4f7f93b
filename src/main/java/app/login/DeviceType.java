/*
 * Device categories, each carrying a fixed integer code from -1 (UNKNOWN) through 2 (COMPUTER),
 * read via getValue.
 */
package app.login;

public enum DeviceType {
   UNKNOWN(-1),
   FREE(0),
   MOBILE(1),
   COMPUTER(2);

   private final int value;

   DeviceType(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

}

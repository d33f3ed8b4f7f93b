/*
 * Login kinds with integer codes: DEFAULT is -1 and the rest run 1 to 16 in declaration order, so
 * getValue() equals ordinal() for every constant except DEFAULT.
 */
package app.login;

public enum LoginType {
   DEFAULT(-1),
   AUTO(1),
   EMAIL(2),
   CELLPHONE(3),
   FACEBOOK_LOGIN(4),
   LOGOUT(5),
   FACEBOOK_REGISTER(6),
   AUTO_EMAIL(7),
   AUTO_FACEBOOK(8),
   AUTO_CELLPHONE(9),
   TO_REGISTER_CELLPHONE(10),
   TO_REGISTER_EMAIL(11),
   GUEST(12),
   AUTO_GUEST(13),
   GOOGLE_LOGIN(14),
   GOOGLE_REGISTER(15),
   AUTO_GOOGLE(16);

   private final int value;

   LoginType(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

}

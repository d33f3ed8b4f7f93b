/*
 * Login flow actions, each with an integer code; declaration order differs from the codes, so use
 * getValue, not ordinal().
 */
package app.login;

public enum LoginAction {
   AUTO_LOGIN(1),
   DEFAULT(0),
   LOGOUT(2),
   TO_REGISTER_EMAIL(3),
   TO_REGISTER_CELLPHONE(4),
   FB_NORMAL_LOGIN(5),
   TO_LOGIN(6);

   private final int value;

   LoginAction(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

}

/*
 * Lists the four kinds of account a user can sign in with.
 */
package app.login;

public enum AccountType {
   CELLPHONE,
   EMAIL,
   FACEBOOK,
   GOOGLE
}

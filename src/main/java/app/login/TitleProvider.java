/*
 * Supplies a single title string through getTitle.
 */
package app.login;

public interface TitleProvider {
   String getTitle();
}

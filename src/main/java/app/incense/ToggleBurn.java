/*
 * Stateless burner action, reached through one shared INSTANCE.
 */
package app.incense;

public final class ToggleBurn extends BurnerAction {

    public static final ToggleBurn INSTANCE = new ToggleBurn();
}

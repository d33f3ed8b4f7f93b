/*
 * Shared burner event with no data, reached through INSTANCE.
 */
package app.incense;

public final class ResetEvent extends BurnerEvent {

    public static final ResetEvent INSTANCE = new ResetEvent();
}

package app.incense;

/**
 * What the incense burner screen is told to do.
 */
public abstract class BurnerAction {
}

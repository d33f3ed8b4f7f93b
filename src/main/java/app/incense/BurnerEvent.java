package app.incense;

/**
 * A user input to the incense burner: click, shake or reset.
 */
public abstract class BurnerEvent {
}

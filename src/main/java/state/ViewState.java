package state;

/**
 * The state a screen shows: processing, ready, empty or error.
 */
public abstract class ViewState {
}

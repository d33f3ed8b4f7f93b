package tags;

/**
 * A selection state of the divination block screen.
 */
public abstract class TagBase {
}

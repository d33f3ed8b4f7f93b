package host;

/**
 * What a navigation entry is attached to.
 */
public interface NavigationHost {
}

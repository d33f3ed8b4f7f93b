/*
 * Holds one process-wide mutable boolean that stays false until some code sets it.
 */
package app.state;

public abstract class FeatureFlags {

    public static boolean enabled = false;

}

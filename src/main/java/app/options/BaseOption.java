package app.options;

/**
 * An outcome the account settings screen reacts to.
 */
public abstract class BaseOption {
}

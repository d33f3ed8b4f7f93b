package p7;

/**
 * A named key of a stored or remote setting.
 */
public abstract class PreferenceKey {

    public final String key;

    public PreferenceKey(String key, int type, int flags) {
        this.key = key;
    }
}

package credentials;

/**
 * A credential with no source: an empty key and value.
 */
public final class EmptyCredential implements Credential {
    public static final EmptyCredential INSTANCE = new EmptyCredential();

    private EmptyCredential() {
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public String getValue() {
        return "";
    }
}

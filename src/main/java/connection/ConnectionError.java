package connection;

/**
 * The billing service could not be connected; error says why.
 */
public final class ConnectionError extends ConnectionStatus {
    public final Throwable error;

    public ConnectionError(Throwable error) {
        this.error = error;
    }
}

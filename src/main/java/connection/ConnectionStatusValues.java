package connection;

/**
 * The four connection states that carry no data; compare them by identity.
 */
public final class ConnectionStatusValues extends ConnectionStatus {
    public static final ConnectionStatusValues DISCONNECTED = new ConnectionStatusValues();
    public static final ConnectionStatusValues CONNECTING = new ConnectionStatusValues();
    public static final ConnectionStatusValues CONNECTED = new ConnectionStatusValues();
    public static final ConnectionStatusValues DISCONNECTING = new ConnectionStatusValues();
}

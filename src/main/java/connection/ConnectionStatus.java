package connection;

/**
 * The state of the connection to the billing service.
 */
public abstract class ConnectionStatus {
}

/*
 * Checked exception whose message names a protocol version string that is not supported.
 */
package app.protocol;

public final class UnsupportedProtocolVersionException extends Exception {
    public UnsupportedProtocolVersionException(String version) {
        super(String.format("Protocol version %s not supported", version));
    }
}

/*
 * Pairs a Payload with a long timestamp; both are final and set at construction.
 */
package app.config;

public final class Timestamped {
    public final long timestamp;
    public final Payload value;

    public Timestamped(long timestamp, Payload value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}

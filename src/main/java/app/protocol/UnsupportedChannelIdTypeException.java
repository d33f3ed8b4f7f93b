/*
 * Checked exception whose message reports a channel-id value type number that is not supported.
 */
package app.protocol;

public final class UnsupportedChannelIdTypeException extends Exception {
    public UnsupportedChannelIdTypeException(int channelIdValueType) {
        super(String.format("ChannelIdValueType %s not supported", channelIdValueType));
    }
}

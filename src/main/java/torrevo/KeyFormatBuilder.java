/*
 * Builder for KeyFormat that starts from KeyFormat's shared default instance, which
 * getDefaultInstanceForType returns; clone returns whatever c_3 gives.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyFormatBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeyFormatBuilder() {
        super(KeyFormat.getDefaultInstance());
    }

    @Override
    public Object clone() {
        return c_3();
    }

    @Override
    public GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}

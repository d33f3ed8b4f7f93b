/*
 * Builder seeded with Subkey's default instance, which getDefaultInstanceForType hands back; clone
 * delegates to c_3, as in the other builders.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class SubkeyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SubkeyBuilder() {
        super(Subkey.getDefaultInstance());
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

/*
 * Builder seeded with KeyParams' default instance, which getDefaultInstanceForType hands back;
 * clone delegates to c_3, as in the other builders.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyParamsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeyParamsBuilder() {
        super(KeyParams.getDefaultInstance());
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

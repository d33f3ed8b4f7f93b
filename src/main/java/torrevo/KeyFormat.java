/*
 * Defines a protobuf-lite message that pairs a nested KeyFormatParams, field 1, with an int key
 * size, field 2. The default instance is made and registered at class load. Static setters write
 * straight into a given instance, and the getters read it back, with a fallback for unset params.
 * newBuilder obtains a KeyFormatBuilder from the default instance. dynamicMethod is the one entry
 * the lite runtime uses for schema info, new instances, builders, the default and the parser.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.l_2;

public final class KeyFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private int keySize_;
    private KeyFormatParams params_;

    static {
        KeyFormat defaultInstance = new KeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, defaultInstance);
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyFormatBuilder newBuilder() {
        // The cast relies on dynamicMethod returning a KeyFormatBuilder for ordinal 4.
        return (KeyFormatBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(l_2 codedInput, ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        return (KeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensions);
    }

    public static void setKeySize(KeyFormat format, int value) {
        // There is no range check, so any int, including zero or a negative number, is stored as
        // given.
        format.keySize_ = value;
    }

    public static void setParams(KeyFormat format, KeyFormatParams value) {
        // Unlike KeyEnvelope.setParams, this does not check for null. A null value clears params_,
        // and getParams then falls back to the default.
        format.params_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Names follow field numbers: params_ is 1 and keySize_ is 2, the reverse of their
                // declaration order above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"params_", "keySize_"});
            }
            case 4: {
                return new KeyFormatBuilder();
            }
            case 3: {
                return new KeyFormat();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The unlocked read avoids the lock once PARSER is set, and the recheck under the
                // class lock prevents a second parser from being stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Ordinals outside 0 to 6 end here.
        throw new UnsupportedOperationException();
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyFormatParams getParams() {
        KeyFormatParams defaultInstance;
        defaultInstance = this.params_;
        // A null params_, whether never set or cleared by setParams(null), returns
        // KeyFormatParams.getDefaultInstanceAlt().
        return defaultInstance == null ? KeyFormatParams.getDefaultInstanceAlt() : defaultInstance;
    }
}

/*
 * Defines a protobuf-lite message with an int version as field 1 and a nested KeyParams as field
 * 2. The default instance is made and registered when the class loads. Callers change instances
 * through the static setParams and clearVersion helpers and read them through the getters.
 * newBuilder obtains a KeyEnvelopeBuilder from the default instance. The runtime handles parsing,
 * building and schema lookup through dynamicMethod.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.l_2;

public final class KeyEnvelope extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final KeyEnvelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private KeyParams params_;
    private int version_;

    static {
        KeyEnvelope defaultInstance = new KeyEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyEnvelope.class, defaultInstance);
    }

    public static KeyEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyEnvelopeBuilder newBuilder() {
        // The cast holds because dynamicMethod answers the builder request, ordinal 4, with a
        // KeyEnvelopeBuilder.
        return (KeyEnvelopeBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyEnvelope parseFrom(l_2 codedInput, ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        return (KeyEnvelope) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensions);
    }

    public static void setParams(KeyEnvelope envelope, KeyParams value) {
        // A null value throws NullPointerException here, before anything is stored, so params_
        // stays unchanged.
        value.getClass();
        envelope.params_ = value;
    }

    public static void clearVersion(KeyEnvelope envelope) {
        // Zero is the int default, so afterwards getVersion gives the same result as for an
        // envelope that never had a version.
        envelope.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names are listed in field-number order: version_ for 1, then params_ for
                // 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            }
            case 4: {
                return new KeyEnvelopeBuilder();
            }
            case 3: {
                return new KeyEnvelope();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Same double-checked locking as the other messages: at most one parser is stored
                // in PARSER.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final KeyParams getParams() {
        KeyParams defaultInstance;
        defaultInstance = this.params_;
        // An unset params_ yields KeyParams.getDefaultInstanceAlt() instead of the stored null.
        return defaultInstance == null ? KeyParams.getDefaultInstanceAlt() : defaultInstance;
    }

    public final int getVersion() {
        return this.version_;
    }
}

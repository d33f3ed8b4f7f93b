/*
 * Defines a protobuf-lite message with no fields. Its shared default instance is created and
 * registered with GeneratedMessageLite when the class loads. The lite runtime reaches everything
 * else through dynamicMethod, which returns schema info, fresh instances, an EmptyBuilder, the
 * default instance or a lazily made parser, depending on the requested operation. parseFrom hands
 * codedInput to the runtime with the default instance as the prototype.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.l_2;

public final class EmptyMessage extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        EmptyMessage defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering here, at class load, lets the runtime find this instance by class before any
        // parse or builder request.
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static EmptyMessage getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage parseFrom(l_2 codedInput, ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        return (EmptyMessage) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensions);
    }

    @Override
    public final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method) {
        // The operation is matched by enum ordinal. Ordinal 0 reports the memoized initialized
        // state as 1, and ordinal 1 stores nothing.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The schema info carries no field names because the message has none.
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case 4: {
                return new EmptyBuilder();
            }
            case 3: {
                return new EmptyMessage();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER: the unlocked read skips locking
                // once a parser exists, and the recheck inside the lock stores only one parser
                // even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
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
        // Any ordinal not handled above is rejected.
        throw new UnsupportedOperationException();
    }
}

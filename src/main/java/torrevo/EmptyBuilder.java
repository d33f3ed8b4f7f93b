/*
 * A single protobuf-lite builder class serves four message types. An integer kind, fixed at
 * construction, picks the type, and the builder is seeded with that type's default instance. The
 * marker-typed constructors choose a kind only through Java overload resolution. The base builder
 * keeps the default instance, and getDefaultInstanceForType returns it later.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Message type served by this builder: 0 EmptyMessage, 1 PlainMessage, 2 HolderMessage, 3 MarkerMessage.
    public int kind;

    public EmptyBuilder() {
        super(EmptyMessage.getDefaultInstance());
    }

    /**
     * Kinds 1, 2 and 3 select the Plain, Holder and Marker defaults. Any other value, such as 0 or
     * 7, falls back to EmptyMessage, while kind keeps the number given.
     */
    public EmptyBuilder(int kind) {
        super(kind == 1 ? PlainMessage.getDefaultInstance() : kind == 2 ? HolderMessage.getDefaultInstance() : kind == 3 ? MarkerMessage.getDefaultInstance() : EmptyMessage.getDefaultInstance());
        this.kind = kind;
    }

    // The parameter types only select the builder kind.
    public EmptyBuilder(BuilderMarker marker) {
        this(3);
    }

    public EmptyBuilder(MarkerHolder.Marker marker) {
        this(2);
    }

    /**
     * Any argument that is not assignable to either marker type resolves to this overload and gets
     * kind 1.
     */
    public EmptyBuilder(Object marker) {
        this(1);
    }

    @Override
    public GeneratedMessageLite buildPartial() {
        // Every kind, including unknown values, ends in the same call.
        switch (this.kind) {
            case 0: {
                return b();
            }
            case 1: {
                return b();
            }
            case 2: {
                return b();
            }
        }
        return b();
    }

    @Override
    public Object clone() {
        switch (this.kind) {
            case 0: {
                return c_3();
            }
            case 1: {
                return c_3();
            }
            case 2: {
                return c_3();
            }
        }
        return c_3();
    }

    @Override
    public GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}

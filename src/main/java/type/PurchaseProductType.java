/*
 * Maps a GraphQL enum's raw strings to constants and back, and its Apollo adapter reads and writes
 * the raw string.
 */
package type;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The forum's GraphQL enum MessageType: what a message to the member is about. A value this
 * build does not know reads as UNKNOWN__.
 */
public enum PurchaseProductType {
    LIKE("LIKE"),
    COMMENT("COMMENT"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    PurchaseProductType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Scans values() in order, comparing rawValue. An unknown string, or null, falls through to
     * UNKNOWN__; for example, "SHARE" reads as UNKNOWN__.
     */
    public static PurchaseProductType safeValueOf(String rawValue) {
        for (PurchaseProductType type : values()) {
            if (type.rawValue.equals(rawValue)) {
                return type;
            }
        }
        return UNKNOWN__;
    }

    public static final Adapter<PurchaseProductType> ADAPTER = new Adapter<PurchaseProductType>() {
        @Override
        public PurchaseProductType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
            // A value the server adds later does not fail parsing, because safeValueOf falls back
            // to UNKNOWN__.
            return safeValueOf(reader.nextString());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PurchaseProductType value) throws java.io.IOException {
            // Writes rawValue as it stands, so UNKNOWN__ goes out as the literal text "UNKNOWN__".
            writer.value(value.rawValue);
        }
    };
}

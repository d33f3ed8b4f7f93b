/*
 * Converts hexadecimal digit characters to their values and caches a single RecordAccessors built
 * by reflection.
 */
package hex;

import reflect.RecordAccessors;

public abstract class HexDigits {
    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final int hexValue(char c) {
        // ':' and 'g' are the characters just after '9' and 'f', so each range includes its last
        // digit. For example, 'C' gives 2 + 10 = 12, and any other character throws.
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static RecordAccessors accessorCache;

    public static RecordAccessors accessorsOf(Object param) {
        // The cache is filled from the class of the first argument only, and later calls return it
        // whatever their argument. If either public method is missing, both lookups are left null.
        RecordAccessors local = accessorCache;
        if (local == null) {
            Class<?> cls = param.getClass();
            try {
                local = new RecordAccessors(
                        10,
                        cls.getMethod("getType"),
                        cls.getMethod("getAccessor")
                );
            } catch (NoSuchMethodException ignore) {
                local = new RecordAccessors(10, null, null);
            }
            accessorCache = local;
        }
        return local;
    }
}

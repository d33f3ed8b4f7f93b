/*
 * Converts between byte arrays and hexadecimal text. toLowerHex and toUpperHex write two digits
 * per byte, high nibble first, and fromHex parses two characters per byte back into an array. The
 * conversions read only the two digit tables; each table maps a nibble 0–15 to its digit.
 */
package app.util2;

import he.u_2;

import kk.c_2;
import kk.d;

import lf.h_2;

public abstract class HexUtils {

    public static final h_2 FIRST_CODEC = new h_2(17);
    public static final c_2 SECOND_CODEC = new c_2(1);
    public static final u_2 THIRD_CODEC = new u_2(1);
    public static final ai.a_2 FOURTH_CODEC = new ai.a_2(29, 0);


    public static final kk.b ZERO_COUNTER = new kk.b(0);

    public static final kk.b THREE_COUNTER = new kk.b(3);

    public static final d ONE_COUNTER = new d(1);

    public static final char[] UPPER_HEX_DIGITS = {'0','1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] LOWER_HEX_DIGITS = {'0','1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    public static String toLowerHex(byte[] bytes) {
        int length = bytes.length;
        // Two chars per byte, so an empty array yields an empty string.
        char[] chars = new char[length + length];
        int pos = 0;
        for (int index = 0; index < bytes.length; index++) {
            // Masking with 255 turns the signed byte into 0–255 before the shift; e.g. byte -1
            // becomes 255 and writes "ff", while 0x3A writes "3a".
            int value = bytes[index] & 255;
            int next = pos + 1;
            chars[pos] = LOWER_HEX_DIGITS[value >>> 4];
            // pos moves two places per byte: the high digit goes at the old pos and the low digit
            // right after it.
            pos = next + 1;
            chars[next] = LOWER_HEX_DIGITS[value & 15];
        }
        return new String(chars);
    }

    public static String toUpperHex(byte[] bytes) {
        int length = bytes.length;
        // Sized to two chars per byte up front, so the builder never grows.
        StringBuilder builder = new StringBuilder(length + length);
        for (int index = 0; index < length; index++) {
            char[] digits = UPPER_HEX_DIGITS;

            // Masking with 240 before the unsigned shift keeps the index in 0–15 for negative
            // bytes; e.g. byte -96 (0xA0) writes "A0".
            builder.append(digits[(bytes[index] & 240) >>> 4]);
            builder.append(digits[bytes[index] & 15]);
        }
        return builder.toString();
    }

    /**
     * Converts a hexadecimal string to a byte array.
     * @param hex The hex string, two characters per byte
     * @return The byte array
     */
    public static byte[] fromHex(String hex) {
        int length = hex.length();
        // Odd lengths are rejected up front; an empty string passes and returns an empty array.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        byte[] bytes = new byte[length / 2];
        for (int index = 0; index < length; index += 2) {
            int end = index + 2;
            String pair = hex.substring(index, end);
            // parseInt accepts upper and lower case digits and throws NumberFormatException on a
            // non-hex pair; "ff" parses to 255, which the byte cast wraps to -1.
            bytes[index / 2] = (byte) Integer.parseInt(pair, 16);
        }
        return bytes;
    }
}

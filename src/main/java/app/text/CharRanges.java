/*
 * Builds character lists once at class load: digits, letters with lowercase before uppercase, and
 * letters followed by digits.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.CharRange;

import kotlin.collections.CollectionsKt;

public abstract class CharRanges {

    public static final List DIGIT_RANGES = CollectionsKt.toList(new CharRange('0','9'));

    public static final ArrayList LETTER_RANGES = (ArrayList) CollectionsKt.plus(new CharRange('a','z'), new CharRange('A', 'Z'));

    /**
     * Built from the two lists above, which static initialisation in textual order creates first;
     * it holds 52 letters plus 10 digits, 62 characters.
     */
    public static final ArrayList ALPHANUMERIC_RANGES = (ArrayList) CollectionsKt.plus(LETTER_RANGES, DIGIT_RANGES);
}

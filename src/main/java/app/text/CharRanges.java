package app.text;

import java.util.ArrayList;
import java.util.List;

import fl.c_2;

import kotlin.collections.v_2;

public abstract class CharRanges {

    public static final List DIGIT_RANGES = v_2.N0(new c_2('0','9'));

    public static final ArrayList LETTER_RANGES = v_2.z0(new c_2('a','z'), new c_2('A', 'Z'));

    /**
     * Static fields initialise in textual order, so LETTER_RANGES and DIGIT_RANGES must stay
     * declared above this line.
     */
    public static final ArrayList ALPHANUMERIC_RANGES = v_2.B0(LETTER_RANGES, DIGIT_RANGES);
}

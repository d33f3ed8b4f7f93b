/*
 * Checks PhoneNormalizer.normalizeCellphone, whose pair holds whether the input was accepted and
 * the resulting number: 912345678 and 0912345678 both become +886912345678, while 1912345678 and
 * the landline-shaped 0223456789 come back unchanged with false.
 */
package p9;

import static org.junit.Assert.assertEquals;

import kotlin.Pair;

import org.junit.Test;

public class PhoneNormalizerTest {

    private final PhoneNormalizer normalizer = new PhoneNormalizer();

    @Test
    public void nineDigitMobileGetsTheCountryCode() {
        assertEquals(new Pair<>(true, "+886912345678"), normalizer.normalizeCellphone("912345678"));
    }

    @Test
    public void leadingZeroIsDroppedBeforeTheCountryCode() {
        assertEquals(new Pair<>(true, "+886912345678"), normalizer.normalizeCellphone("0912345678"));
    }

    @Test
    public void tenDigitsWithoutLeadingZeroAreRejectedUnchanged() {
        assertEquals(new Pair<>(false, "1912345678"), normalizer.normalizeCellphone("1912345678"));
    }

    @Test
    public void landlineIsRejectedUnchanged() {
        assertEquals(new Pair<>(false, "0223456789"), normalizer.normalizeCellphone("0223456789"));
    }
}

/*
 * Validates a cellphone string against a nine-digit run starting with 9 and, for nine-character or
 * zero-led ten-character input, rewrites it with a "+886" prefix. The result Pair holds the
 * Boolean outcome and the rewritten or original string.
 */
package p9;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNormalizer {
    /**
     * find() is used, so the nine-digit run may sit anywhere in the input; for nine-character
     * input that means the whole string.
     */
    public final Pattern pattern = Pattern.compile("[9][0-9]{8}", 0);

    // Returns whether the number matches, paired with its "+886" form when it does.
    public final Pair normalizeCellphone(String cellphone) {
        Pair cellphoneResult;
        Intrinsics.checkNotNullParameter(cellphone, "cellphone");
        switch (cellphone.length()) {
            case 9:
                boolean bool = this.pattern.matcher(cellphone).find();
                if (bool) {
                    cellphoneResult = new Pair(Boolean.valueOf(bool), "+886".concat(cellphone));
                    break;
                }
                cellphoneResult = new Pair(Boolean.FALSE, cellphone);
                break;
            // A ten-character input must start with "0"; otherwise the result is FALSE.
            case 10:
                if (cellphone.startsWith("0")) {
                    // Only "09" plus eight digits can match here, e.g. "0912345678" becomes (true,
                    // "+886912345678").
                    bool = this.pattern.matcher(cellphone).find();
                    if (bool) {
                        cellphoneResult = new Pair(Boolean.valueOf(bool), "+886".concat(StringsKt.removePrefix(cellphone, "0")));
                        break;
                    }
                    cellphoneResult = new Pair(Boolean.FALSE, cellphone);
                    break;
                }
                cellphoneResult = new Pair(Boolean.FALSE, cellphone);
                break;
            default:
                // Other lengths are never rewritten: "+886912345678" yields (true, itself), and an
                // empty string yields (false, "").
                bool = this.pattern.matcher(cellphone).find();
                cellphoneResult = new Pair(Boolean.valueOf(bool), cellphone);
                break;
        }
        return cellphoneResult;
    }
}

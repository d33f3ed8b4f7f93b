package dates;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Factories of the date formats the app's tables and requests share.
 */
public final class FormatProviders {
    // The almanac table's solar_date text, ordered year first so text order is date order.
    public static final Function0<SimpleDateFormat> ALMANAC_DATE = () -> new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private FormatProviders() {
    }
}

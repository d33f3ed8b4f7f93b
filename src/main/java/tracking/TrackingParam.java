package tracking;

import kotlin.Pair;

/**
 * A value that is logged as one tracking parameter (key, value).
 */
public interface TrackingParam {
    Pair<String, String> asParam();
}
